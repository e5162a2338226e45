/*
 * Presents KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide(), which
 * always yields true.
 */
package com.vp.aicaloriecounter.presentation.onboarding;

import dagger.internal.Factory;

public final class BaseOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory carries no state, create() always returns the one instance that
    // InstanceHolder creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BaseOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
