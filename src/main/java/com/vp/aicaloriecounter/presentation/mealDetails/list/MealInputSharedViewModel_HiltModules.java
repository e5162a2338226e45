/*
 * Registers MealInputSharedViewModel in two Dagger map multibindings under the same class key.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the key to a
 * Boolean flag.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealInputSharedViewModel_HiltModules {
  private MealInputSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MealInputSharedViewModel.class)
    public abstract ViewModel binds(MealInputSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true, so what matters is that the class key appears in this map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MealInputSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
