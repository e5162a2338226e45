/*
 * Sets the hapticsManager field of a ReminderTipOnboardingFragment through the Dagger
 * MembersInjector contract. Each instance holds a Provider, and injectMembers asks it for a
 * HapticsManager on every call. The static injectHapticsManager does the actual assignment, so a
 * caller that already has a HapticsManager can use it without a Provider.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.managers.HapticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderTipOnboardingFragment_MembersInjector implements MembersInjector<ReminderTipOnboardingFragment> {
  private final Provider<HapticsManager> hapticsManagerProvider;

  public ReminderTipOnboardingFragment_MembersInjector(
      Provider<HapticsManager> hapticsManagerProvider) {
    this.hapticsManagerProvider = hapticsManagerProvider;
  }

  public static MembersInjector<ReminderTipOnboardingFragment> create(
      Provider<HapticsManager> hapticsManagerProvider) {
    return new ReminderTipOnboardingFragment_MembersInjector(hapticsManagerProvider);
  }

  @Override
  public void injectMembers(ReminderTipOnboardingFragment instance) {
    // A fresh get() on each call means whether fragments share one HapticsManager depends on how
    // the Provider is scoped.
    injectHapticsManager(instance, hapticsManagerProvider.get());
  }

  public static void injectHapticsManager(ReminderTipOnboardingFragment instance,
      HapticsManager hapticsManager) {
    // A direct write from another class in the same package, so the fragment's field must not be
    // private.
    instance.hapticsManager = hapticsManager;
  }
}
