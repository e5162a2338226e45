/*
 * Declares one method that takes an ActivityOnboardingFragment so its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface ActivityOnboardingFragment_GeneratedInjector {
  void injectActivityOnboardingFragment(ActivityOnboardingFragment activityOnboardingFragment);
}
