/*
 * Declares one method that takes a UserGoalOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface UserGoalOnboardingFragment_GeneratedInjector {
  void injectUserGoalOnboardingFragment(UserGoalOnboardingFragment userGoalOnboardingFragment);
}
