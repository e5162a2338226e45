/*
 * Gives DietOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of DietOnboardingFragment: injects it once through DietOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_DietOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_DietOnboardingFragment() {
    super();
  }

  Hilt_DietOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((DietOnboardingFragment_GeneratedInjector) component).injectDietOnboardingFragment((DietOnboardingFragment) this);
  }
}
