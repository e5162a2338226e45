/*
 * Declares the one method used to inject dependencies into an OnboardingWeightLogTimeFragment
 * instance.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

public interface OnboardingWeightLogTimeFragment_GeneratedInjector {
  void injectOnboardingWeightLogTimeFragment(
      OnboardingWeightLogTimeFragment onboardingWeightLogTimeFragment);
}
