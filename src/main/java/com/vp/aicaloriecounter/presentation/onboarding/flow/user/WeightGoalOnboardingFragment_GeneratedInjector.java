/*
 * Declares one method that takes a WeightGoalOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface WeightGoalOnboardingFragment_GeneratedInjector {
  void injectWeightGoalOnboardingFragment(
      WeightGoalOnboardingFragment weightGoalOnboardingFragment);
}
