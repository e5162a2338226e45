/*
 * Gives ActivityOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ActivityOnboardingFragment: injects it once through ActivityOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_ActivityOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ActivityOnboardingFragment() {
    super();
  }

  Hilt_ActivityOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ActivityOnboardingFragment_GeneratedInjector) component).injectActivityOnboardingFragment((ActivityOnboardingFragment) this);
  }
}
