/*
 * Lets ReminderSetupFragment receive its fields from HiltFragment's component; only classes in
 * this package can extend it.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderSetupFragment: injects it once through ReminderSetupFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderSetupFragment extends HiltFragment {
  Hilt_ReminderSetupFragment() {
    super();
  }

  Hilt_ReminderSetupFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Casts component to the injector and this to ReminderSetupFragment; a mismatch in either throws
   * ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderSetupFragment_GeneratedInjector) component).injectReminderSetupFragment((ReminderSetupFragment) this);
  }
}
