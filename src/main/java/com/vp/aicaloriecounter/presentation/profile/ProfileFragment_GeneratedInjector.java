/*
 * Declares the method through which Hilt hands a ProfileFragment its injected dependencies.
 */
package com.vp.aicaloriecounter.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
