/*
 * Gives IntroAnimationOnboardingFragment a HiltFragment base; both constructors only pass through
 * to HiltFragment, and inject passes the fragment to the component's matching method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.intro;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of IntroAnimationOnboardingFragment: injects it once through IntroAnimationOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_IntroAnimationOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors mean only classes in this package can extend this base.
   */
  Hilt_IntroAnimationOnboardingFragment() {
    super();
  }

  Hilt_IntroAnimationOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException if the component passed in is not an
   * IntroAnimationOnboardingFragment_GeneratedInjector.
   */
  @Override
  protected void inject(Object component) {
    ((IntroAnimationOnboardingFragment_GeneratedInjector) component).injectIntroAnimationOnboardingFragment((IntroAnimationOnboardingFragment) this);
  }
}
