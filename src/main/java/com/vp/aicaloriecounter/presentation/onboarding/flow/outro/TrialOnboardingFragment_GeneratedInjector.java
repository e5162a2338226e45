/*
 * Declares one method that takes a TrialOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

public interface TrialOnboardingFragment_GeneratedInjector {
  void injectTrialOnboardingFragment(TrialOnboardingFragment trialOnboardingFragment);
}
