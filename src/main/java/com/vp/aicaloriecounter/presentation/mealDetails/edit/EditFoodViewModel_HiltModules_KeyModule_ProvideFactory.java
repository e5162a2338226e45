/*
 * Wraps EditFoodViewModel_HiltModules.KeyModule's constant as a Factory<Boolean>.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit;

import dagger.internal.Factory;

public final class EditFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditFoodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE once, on first access from create, and every later
   * create call returns that same object.
   */
  private static final class InstanceHolder {
    private static final EditFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
