/*
 * Gives IntroOnboardingFragment a HiltFragment base that takes an optional layout id and overrides
 * the inject hook to register the fragment with its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.intro;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of IntroOnboardingFragment: injects it once through IntroOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_IntroOnboardingFragment extends HiltFragment {
  Hilt_IntroOnboardingFragment() {
    super();
  }

  Hilt_IntroOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts must hold: the component is the matching injector and this is an
   * IntroOnboardingFragment.
   */
  @Override
  protected void inject(Object component) {
    ((IntroOnboardingFragment_GeneratedInjector) component).injectIntroOnboardingFragment((IntroOnboardingFragment) this);
  }
}
