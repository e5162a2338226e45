/*
 * Wraps KeyModule's marker as a Dagger Factory of Boolean. get() and the static provide() both
 * defer to KeyModule.provide(), so both yield true.
 */
package com.vp.aicaloriecounter.presentation.premium;

import dagger.internal.Factory;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is created the first time create() touches it, and only once, so
   * every create() call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
