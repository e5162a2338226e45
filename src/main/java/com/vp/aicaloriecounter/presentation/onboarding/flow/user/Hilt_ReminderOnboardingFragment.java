/*
 * Gives ReminderOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderOnboardingFragment: injects it once through ReminderOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ReminderOnboardingFragment() {
    super();
  }

  Hilt_ReminderOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderOnboardingFragment_GeneratedInjector) component).injectReminderOnboardingFragment((ReminderOnboardingFragment) this);
  }
}
