/*
 * Gives OnboardingDinnerFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of OnboardingDinnerFragment: injects it once through OnboardingDinnerFragment_GeneratedInjector.
 */
public abstract class Hilt_OnboardingDinnerFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_OnboardingDinnerFragment() {
    super();
  }

  Hilt_OnboardingDinnerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((OnboardingDinnerFragment_GeneratedInjector) component).injectOnboardingDinnerFragment((OnboardingDinnerFragment) this);
  }
}
