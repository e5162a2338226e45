/*
 * Declares the method through which Hilt hands a ProfileCalorieRatioFragment its injected
 * dependencies.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

public interface ProfileCalorieRatioFragment_GeneratedInjector {
  void injectProfileCalorieRatioFragment(
      ProfileCalorieRatioFragment profileCalorieRatioFragment);
}
