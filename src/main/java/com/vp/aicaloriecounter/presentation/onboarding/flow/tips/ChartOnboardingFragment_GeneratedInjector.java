/*
 * Declares one method that takes a ChartOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface ChartOnboardingFragment_GeneratedInjector {
  void injectChartOnboardingFragment(ChartOnboardingFragment chartOnboardingFragment);
}
