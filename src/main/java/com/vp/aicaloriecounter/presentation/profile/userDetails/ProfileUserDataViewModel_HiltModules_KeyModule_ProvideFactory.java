/*
 * Supplies KeyModule's Boolean map entry as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

import dagger.internal.Factory;

public final class ProfileUserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileUserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileUserDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ProfileUserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
