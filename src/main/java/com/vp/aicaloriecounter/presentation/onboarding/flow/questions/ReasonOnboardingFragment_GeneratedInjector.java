/*
 * Declares one method that takes a ReasonOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface ReasonOnboardingFragment_GeneratedInjector {
  void injectReasonOnboardingFragment(ReasonOnboardingFragment reasonOnboardingFragment);
}
