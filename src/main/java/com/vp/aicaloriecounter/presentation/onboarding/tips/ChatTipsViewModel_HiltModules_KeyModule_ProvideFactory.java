/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean. Both get() and the static provide()
 * defer to KeyModule.provide(), so both return true.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips;

import dagger.internal.Factory;

public final class ChatTipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatTipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatTipsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared factory until create() first reads
   * INSTANCE. JVM class initialization runs once, so every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final ChatTipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatTipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
