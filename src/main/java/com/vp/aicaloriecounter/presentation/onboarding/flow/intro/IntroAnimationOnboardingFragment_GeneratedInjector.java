/*
 * Declares one method that receives an IntroAnimationOnboardingFragment so an implementing class
 * can inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.intro;

public interface IntroAnimationOnboardingFragment_GeneratedInjector {
  void injectIntroAnimationOnboardingFragment(
      IntroAnimationOnboardingFragment introAnimationOnboardingFragment);
}
