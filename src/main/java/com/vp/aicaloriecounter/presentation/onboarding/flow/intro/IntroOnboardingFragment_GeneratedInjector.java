/*
 * Declares one method that takes an IntroOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.intro;

public interface IntroOnboardingFragment_GeneratedInjector {
  void injectIntroOnboardingFragment(IntroOnboardingFragment introOnboardingFragment);
}
