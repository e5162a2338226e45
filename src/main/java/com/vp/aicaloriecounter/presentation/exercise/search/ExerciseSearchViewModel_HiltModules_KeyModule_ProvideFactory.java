/*
 * Hands the true value from KeyModule.provide to Dagger as a Factory<Boolean>. create returns one
 * shared instance held in a nested holder class that is loaded only on first use. get just boxes
 * the result of provide.
 */
package com.vp.aicaloriecounter.presentation.exercise.search;

import dagger.internal.Factory;

public final class ExerciseSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExerciseSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExerciseSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExerciseSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
