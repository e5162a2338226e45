/*
 * Declares the one method used to inject dependencies into an OnboardingLunchFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

public interface OnboardingLunchFragment_GeneratedInjector {
  void injectOnboardingLunchFragment(OnboardingLunchFragment onboardingLunchFragment);
}
