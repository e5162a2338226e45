/*
 * Declares one method that takes a DietOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface DietOnboardingFragment_GeneratedInjector {
  void injectDietOnboardingFragment(DietOnboardingFragment dietOnboardingFragment);
}
