/*
 * Gives ReminderSetupDinnerFragment its fields through HiltFragment; the constructors are
 * package-private and the second passes the content layout id on.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderSetupDinnerFragment: injects it once through ReminderSetupDinnerFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderSetupDinnerFragment extends HiltFragment {
  Hilt_ReminderSetupDinnerFragment() {
    super();
  }

  Hilt_ReminderSetupDinnerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts must succeed: component implements the injector interface, and this is a
   * ReminderSetupDinnerFragment.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderSetupDinnerFragment_GeneratedInjector) component).injectReminderSetupDinnerFragment((ReminderSetupDinnerFragment) this);
  }
}
