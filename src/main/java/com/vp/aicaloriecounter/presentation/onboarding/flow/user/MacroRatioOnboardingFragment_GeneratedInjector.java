/*
 * Declares one method that takes a MacroRatioOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface MacroRatioOnboardingFragment_GeneratedInjector {
  void injectMacroRatioOnboardingFragment(
      MacroRatioOnboardingFragment macroRatioOnboardingFragment);
}
