/*
 * Declares one method that takes a WorldFirstOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface WorldFirstOnboardingFragment_GeneratedInjector {
  void injectWorldFirstOnboardingFragment(
      WorldFirstOnboardingFragment worldFirstOnboardingFragment);
}
