/*
 * Declares one method that takes an IntensityOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface IntensityOnboardingFragment_GeneratedInjector {
  void injectIntensityOnboardingFragment(
      IntensityOnboardingFragment intensityOnboardingFragment);
}
