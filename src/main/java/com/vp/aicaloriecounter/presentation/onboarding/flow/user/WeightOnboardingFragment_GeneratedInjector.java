/*
 * Declares one method that takes a WeightOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface WeightOnboardingFragment_GeneratedInjector {
  void injectWeightOnboardingFragment(WeightOnboardingFragment weightOnboardingFragment);
}
