/*
 * Declares the one method used to inject dependencies into an OnboardingDinnerFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

public interface OnboardingDinnerFragment_GeneratedInjector {
  void injectOnboardingDinnerFragment(OnboardingDinnerFragment onboardingDinnerFragment);
}
