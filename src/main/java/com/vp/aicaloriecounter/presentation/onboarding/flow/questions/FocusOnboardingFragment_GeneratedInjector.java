/*
 * Declares one method that takes a FocusOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface FocusOnboardingFragment_GeneratedInjector {
  void injectFocusOnboardingFragment(FocusOnboardingFragment focusOnboardingFragment);
}
