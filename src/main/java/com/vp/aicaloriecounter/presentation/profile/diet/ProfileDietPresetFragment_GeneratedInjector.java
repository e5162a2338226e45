/*
 * Declares the method through which Hilt hands a ProfileDietPresetFragment its injected
 * dependencies.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

public interface ProfileDietPresetFragment_GeneratedInjector {
  void injectProfileDietPresetFragment(ProfileDietPresetFragment profileDietPresetFragment);
}
