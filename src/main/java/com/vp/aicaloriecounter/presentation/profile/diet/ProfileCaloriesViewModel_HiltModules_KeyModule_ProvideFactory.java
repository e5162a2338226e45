/*
 * Exposes KeyModule's marker for ProfileCaloriesViewModel as a Dagger Factory of Boolean. get()
 * boxes the result of the static provide(), which defers to KeyModule.provide() and so returns
 * true.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

import dagger.internal.Factory;

public final class ProfileCaloriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileCaloriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileCaloriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() loads this holder class. JVM initialization rules
   * make it a single shared factory across all create() calls.
   */
  private static final class InstanceHolder {
    private static final ProfileCaloriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileCaloriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
