/*
 * Declares the method a component uses to inject BaseOnboardingFragment's dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding;

public interface BaseOnboardingFragment_GeneratedInjector {
  void injectBaseOnboardingFragment(BaseOnboardingFragment baseOnboardingFragment);
}
