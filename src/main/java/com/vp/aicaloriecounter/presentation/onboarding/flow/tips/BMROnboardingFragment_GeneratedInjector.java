/*
 * Declares one method that takes a BMROnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface BMROnboardingFragment_GeneratedInjector {
  void injectBMROnboardingFragment(BMROnboardingFragment bMROnboardingFragment);
}
