/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. The factory keeps no state, so
 * create returns one shared instance, which the JVM builds when InstanceHolder is first loaded.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

import dagger.internal.Factory;

public final class WeightLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeightLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeightLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeightLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
