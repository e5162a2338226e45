/*
 * Gives FocusOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of FocusOnboardingFragment: injects it once through FocusOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_FocusOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_FocusOnboardingFragment() {
    super();
  }

  Hilt_FocusOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((FocusOnboardingFragment_GeneratedInjector) component).injectFocusOnboardingFragment((FocusOnboardingFragment) this);
  }
}
