/*
 * Declares one method that takes a PillTipOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface PillTipOnboardingFragment_GeneratedInjector {
  void injectPillTipOnboardingFragment(PillTipOnboardingFragment pillTipOnboardingFragment);
}
