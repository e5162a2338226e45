/*
 * Declares one method that receives an EstimatedProgressOnboardingV2Fragment so that an
 * implementing class can inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

public interface EstimatedProgressOnboardingV2Fragment_GeneratedInjector {
  void injectEstimatedProgressOnboardingV2Fragment(
      EstimatedProgressOnboardingV2Fragment estimatedProgressOnboardingV2Fragment);
}
