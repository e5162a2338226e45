/*
 * Declares one method that receives a PreferredDietOnboardingFragment so an implementing class can
 * inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface PreferredDietOnboardingFragment_GeneratedInjector {
  void injectPreferredDietOnboardingFragment(
      PreferredDietOnboardingFragment preferredDietOnboardingFragment);
}
