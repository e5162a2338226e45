/*
 * Lets ReminderFragment take fields from HiltFragment's component; only this package can extend
 * it, through either constructor.
 */
package com.vp.aicaloriecounter.presentation.reminder;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderFragment: injects it once through ReminderFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderFragment extends HiltFragment {
  Hilt_ReminderFragment() {
    super();
  }

  Hilt_ReminderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Casts component to the injector and this to ReminderFragment; either mismatch throws.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderFragment_GeneratedInjector) component).injectReminderFragment((ReminderFragment) this);
  }
}
