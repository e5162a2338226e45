/*
 * Connects WeightLogReminderFragment to HiltFragment's component; the constructors are
 * package-private and differ only in passing a content layout id.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WeightLogReminderFragment: injects it once through WeightLogReminderFragment_GeneratedInjector.
 */
public abstract class Hilt_WeightLogReminderFragment extends HiltFragment {
  Hilt_WeightLogReminderFragment() {
    super();
  }

  Hilt_WeightLogReminderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * ClassCastException unless component implements the injector interface and this object is a
   * WeightLogReminderFragment.
   */
  @Override
  protected void inject(Object component) {
    ((WeightLogReminderFragment_GeneratedInjector) component).injectWeightLogReminderFragment((WeightLogReminderFragment) this);
  }
}
