/*
 * Declares the single method through which the dependency graph injects a
 * WeightLogReminderFragment.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

public interface WeightLogReminderFragment_GeneratedInjector {
  void injectWeightLogReminderFragment(WeightLogReminderFragment weightLogReminderFragment);
}
