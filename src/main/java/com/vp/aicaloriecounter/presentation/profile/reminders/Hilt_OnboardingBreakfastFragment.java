/*
 * Gives OnboardingBreakfastFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of OnboardingBreakfastFragment: injects it once through OnboardingBreakfastFragment_GeneratedInjector.
 */
public abstract class Hilt_OnboardingBreakfastFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_OnboardingBreakfastFragment() {
    super();
  }

  Hilt_OnboardingBreakfastFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((OnboardingBreakfastFragment_GeneratedInjector) component).injectOnboardingBreakfastFragment((OnboardingBreakfastFragment) this);
  }
}
