/*
 * Registers MealLogViewModel in Hilt's view-model maps. BindsModule adds the instance under a lazy
 * class key in a map of ViewModel. KeyModule adds true under the same key to a boolean map,
 * marking the class as bound. The private constructors stop instantiation.
 */
package com.vp.aicaloriecounter.presentation.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealLogViewModel_HiltModules {
  private MealLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MealLogViewModel.class)
    public abstract ViewModel binds(MealLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MealLogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
