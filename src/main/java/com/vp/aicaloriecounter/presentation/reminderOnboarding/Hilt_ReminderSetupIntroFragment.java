/*
 * Gives ReminderSetupIntroFragment its fields through HiltFragment; the constructors are
 * package-private and the second passes the content layout id on.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderSetupIntroFragment: injects it once through ReminderSetupIntroFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderSetupIntroFragment extends HiltFragment {
  Hilt_ReminderSetupIntroFragment() {
    super();
  }

  Hilt_ReminderSetupIntroFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException unless component implements the injector interface and this object
   * is a ReminderSetupIntroFragment.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderSetupIntroFragment_GeneratedInjector) component).injectReminderSetupIntroFragment((ReminderSetupIntroFragment) this);
  }
}
