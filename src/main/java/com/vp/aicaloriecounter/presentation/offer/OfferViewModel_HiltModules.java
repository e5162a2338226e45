/*
 * Adds OfferViewModel to two Dagger map multibindings under one class key. BindsModule stores the
 * view model typed as ViewModel. KeyModule stores a constant Boolean flag.
 */
package com.vp.aicaloriecounter.presentation.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfferViewModel_HiltModules {
  private OfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This entry reuses OfferViewModel's own binding and only widens its type for the
     * ViewModel-valued map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfferViewModel.class)
    public abstract ViewModel binds(OfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Since the value is always true, only the presence of the key in the Boolean map carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OfferViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
