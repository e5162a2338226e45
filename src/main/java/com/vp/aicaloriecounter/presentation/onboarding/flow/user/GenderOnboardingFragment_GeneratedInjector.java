/*
 * Declares one method that takes a GenderOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface GenderOnboardingFragment_GeneratedInjector {
  void injectGenderOnboardingFragment(GenderOnboardingFragment genderOnboardingFragment);
}
