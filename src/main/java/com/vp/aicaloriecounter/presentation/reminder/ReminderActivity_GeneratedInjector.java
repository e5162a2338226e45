/*
 * Declares the one method used to inject dependencies into a ReminderActivity.
 */
package com.vp.aicaloriecounter.presentation.reminder;

public interface ReminderActivity_GeneratedInjector {
  void injectReminderActivity(ReminderActivity reminderActivity);
}
