/*
 * Wraps KeyModule.provide() as a Factory<Boolean> whose get() always returns a boxed true.
 */
package com.vp.aicaloriecounter.presentation.offer;

import dagger.internal.Factory;

public final class OfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single instance is shared; InstanceHolder creates it on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
