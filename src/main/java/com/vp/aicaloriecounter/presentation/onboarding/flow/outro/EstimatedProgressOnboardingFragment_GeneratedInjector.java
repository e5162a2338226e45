/*
 * Declares one method that receives an EstimatedProgressOnboardingFragment so an implementing
 * class can inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

public interface EstimatedProgressOnboardingFragment_GeneratedInjector {
  void injectEstimatedProgressOnboardingFragment(
      EstimatedProgressOnboardingFragment estimatedProgressOnboardingFragment);
}
