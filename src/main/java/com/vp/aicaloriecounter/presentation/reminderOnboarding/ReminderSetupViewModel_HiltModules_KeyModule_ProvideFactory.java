/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. The factory has no state, so
 * create returns a single shared instance, which the JVM builds lazily the first time
 * InstanceHolder is loaded.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import dagger.internal.Factory;

public final class ReminderSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReminderSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
