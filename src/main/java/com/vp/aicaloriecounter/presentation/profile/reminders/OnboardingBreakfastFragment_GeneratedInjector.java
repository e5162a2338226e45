/*
 * Declares the one method used to inject dependencies into an OnboardingBreakfastFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

public interface OnboardingBreakfastFragment_GeneratedInjector {
  void injectOnboardingBreakfastFragment(OnboardingBreakfastFragment onboardingBreakfastFragment);
}
