/*
 * Supplies the constant boolean returned by MealLogViewModel_HiltModules.KeyModule.provide through
 * one shared Dagger Factory, whose get boxes that value into a Boolean.
 */
package com.vp.aicaloriecounter.presentation.chat;

import dagger.internal.Factory;

public final class MealLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MealLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MealLogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first reads INSTANCE, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MealLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
