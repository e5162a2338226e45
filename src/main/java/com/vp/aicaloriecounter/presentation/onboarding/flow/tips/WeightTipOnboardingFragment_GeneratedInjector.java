/*
 * Declares one method that takes a WeightTipOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface WeightTipOnboardingFragment_GeneratedInjector {
  void injectWeightTipOnboardingFragment(WeightTipOnboardingFragment weightTipOnboardingFragment);
}
