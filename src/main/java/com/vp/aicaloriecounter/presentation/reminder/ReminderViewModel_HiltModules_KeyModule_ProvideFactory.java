/*
 * Exposes KeyModule's constant true entry as a Dagger Factory. Both get() and provide() delegate
 * to ReminderViewModel_HiltModules.KeyModule.provide().
 */
package com.vp.aicaloriecounter.presentation.reminder;

import dagger.internal.Factory;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance on the first create() call and reuses it
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
