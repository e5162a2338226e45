/*
 * Declares the single method through which the dependency graph injects a ReminderSetupFragment.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

public interface ReminderSetupFragment_GeneratedInjector {
  void injectReminderSetupFragment(ReminderSetupFragment reminderSetupFragment);
}
