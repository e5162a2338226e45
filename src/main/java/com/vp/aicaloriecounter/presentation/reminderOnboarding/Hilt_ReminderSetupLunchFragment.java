/*
 * Gives ReminderSetupLunchFragment its fields through HiltFragment; the constructors are
 * package-private and the second passes the content layout id on.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderSetupLunchFragment: injects it once through ReminderSetupLunchFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderSetupLunchFragment extends HiltFragment {
  Hilt_ReminderSetupLunchFragment() {
    super();
  }

  Hilt_ReminderSetupLunchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts must hold, for component and for this, or the call throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderSetupLunchFragment_GeneratedInjector) component).injectReminderSetupLunchFragment((ReminderSetupLunchFragment) this);
  }
}
