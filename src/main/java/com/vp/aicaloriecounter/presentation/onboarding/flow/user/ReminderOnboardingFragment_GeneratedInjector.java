/*
 * Declares one method that takes a ReminderOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface ReminderOnboardingFragment_GeneratedInjector {
  void injectReminderOnboardingFragment(ReminderOnboardingFragment reminderOnboardingFragment);
}
