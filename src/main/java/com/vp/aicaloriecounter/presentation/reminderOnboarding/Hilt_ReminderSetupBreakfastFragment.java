/*
 * Gives ReminderSetupBreakfastFragment its fields through HiltFragment; the constructors are
 * package-private and the second passes the content layout id on.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderSetupBreakfastFragment: injects it once through ReminderSetupBreakfastFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderSetupBreakfastFragment extends HiltFragment {
  Hilt_ReminderSetupBreakfastFragment() {
    super();
  }

  Hilt_ReminderSetupBreakfastFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException unless component implements the injector interface and this object
   * is a ReminderSetupBreakfastFragment.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderSetupBreakfastFragment_GeneratedInjector) component).injectReminderSetupBreakfastFragment((ReminderSetupBreakfastFragment) this);
  }
}
