/*
 * Exposes the boolean from MealDetailsViewModel_HiltModules.KeyModule as a Factory<Boolean>, with
 * get boxing the value that provide forwards.
 */
package com.vp.aicaloriecounter.presentation.mealDetails;

import dagger.internal.Factory;

public final class MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MealDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on first access, so create returns one shared, lazily built
   * instance.
   */
  private static final class InstanceHolder {
    private static final MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
