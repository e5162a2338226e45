/*
 * Declares one method that takes an AITipOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface AITipOnboardingFragment_GeneratedInjector {
  void injectAITipOnboardingFragment(AITipOnboardingFragment aITipOnboardingFragment);
}
