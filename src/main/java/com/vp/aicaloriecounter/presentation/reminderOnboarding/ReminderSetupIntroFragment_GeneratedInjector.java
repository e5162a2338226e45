/*
 * Declares the single method through which the dependency graph injects a
 * ReminderSetupIntroFragment.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

public interface ReminderSetupIntroFragment_GeneratedInjector {
  void injectReminderSetupIntroFragment(ReminderSetupIntroFragment reminderSetupIntroFragment);
}
