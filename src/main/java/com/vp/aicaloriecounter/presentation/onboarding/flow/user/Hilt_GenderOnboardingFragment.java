/*
 * Gives GenderOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of GenderOnboardingFragment: injects it once through GenderOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_GenderOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_GenderOnboardingFragment() {
    super();
  }

  Hilt_GenderOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((GenderOnboardingFragment_GeneratedInjector) component).injectGenderOnboardingFragment((GenderOnboardingFragment) this);
  }
}
