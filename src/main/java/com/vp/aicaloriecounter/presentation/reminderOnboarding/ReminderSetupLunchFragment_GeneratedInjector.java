/*
 * Declares the single method through which the dependency graph injects a
 * ReminderSetupLunchFragment.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

public interface ReminderSetupLunchFragment_GeneratedInjector {
  void injectReminderSetupLunchFragment(ReminderSetupLunchFragment reminderSetupLunchFragment);
}
