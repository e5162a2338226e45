/*
 * Gives OnboardingLunchFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of OnboardingLunchFragment: injects it once through OnboardingLunchFragment_GeneratedInjector.
 */
public abstract class Hilt_OnboardingLunchFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_OnboardingLunchFragment() {
    super();
  }

  Hilt_OnboardingLunchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((OnboardingLunchFragment_GeneratedInjector) component).injectOnboardingLunchFragment((OnboardingLunchFragment) this);
  }
}
