/*
 * Declares the single method through which the dependency graph injects a
 * ReminderSetupBreakfastFragment instance.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

public interface ReminderSetupBreakfastFragment_GeneratedInjector {
  void injectReminderSetupBreakfastFragment(
      ReminderSetupBreakfastFragment reminderSetupBreakfastFragment);
}
