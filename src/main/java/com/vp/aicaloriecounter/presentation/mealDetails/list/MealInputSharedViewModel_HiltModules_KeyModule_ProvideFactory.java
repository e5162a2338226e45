/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide(), which
 * always returns true.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list;

import dagger.internal.Factory;

public final class MealInputSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MealInputSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() returns the same instance. InstanceHolder
    // builds that instance when it is first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MealInputSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MealInputSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealInputSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
