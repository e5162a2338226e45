/*
 * Registers FoodOptionsViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps that key to the instance typed as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FoodOptionsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so only the nested modules are used.
   */
  private FoodOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FoodOptionsViewModel.class)
    public abstract ViewModel binds(FoodOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FoodOptionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
