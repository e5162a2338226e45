/*
 * Declares one method that takes a ReminderTipOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

public interface ReminderTipOnboardingFragment_GeneratedInjector {
  void injectReminderTipOnboardingFragment(
      ReminderTipOnboardingFragment reminderTipOnboardingFragment);
}
