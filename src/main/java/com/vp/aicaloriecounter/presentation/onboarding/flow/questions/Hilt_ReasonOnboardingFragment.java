/*
 * Gives ReasonOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReasonOnboardingFragment: injects it once through ReasonOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_ReasonOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ReasonOnboardingFragment() {
    super();
  }

  Hilt_ReasonOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ReasonOnboardingFragment_GeneratedInjector) component).injectReasonOnboardingFragment((ReasonOnboardingFragment) this);
  }
}
