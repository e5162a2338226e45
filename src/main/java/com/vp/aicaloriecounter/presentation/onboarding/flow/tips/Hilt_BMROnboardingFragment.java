/*
 * Gives BMROnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of BMROnboardingFragment: injects it once through BMROnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_BMROnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_BMROnboardingFragment() {
    super();
  }

  Hilt_BMROnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((BMROnboardingFragment_GeneratedInjector) component).injectBMROnboardingFragment((BMROnboardingFragment) this);
  }
}
