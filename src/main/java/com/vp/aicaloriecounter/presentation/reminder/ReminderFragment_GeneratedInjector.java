/*
 * Declares the one method used to inject dependencies into a ReminderFragment.
 */
package com.vp.aicaloriecounter.presentation.reminder;

public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}
