/*
 * Gives AITipOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of AITipOnboardingFragment: injects it once through AITipOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_AITipOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_AITipOnboardingFragment() {
    super();
  }

  Hilt_AITipOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((AITipOnboardingFragment_GeneratedInjector) component).injectAITipOnboardingFragment((AITipOnboardingFragment) this);
  }
}
