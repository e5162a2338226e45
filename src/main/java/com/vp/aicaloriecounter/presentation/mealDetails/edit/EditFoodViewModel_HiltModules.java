/*
 * Registers EditFoodViewModel in two maps keyed by its class. BindsModule maps the class to the
 * instance as a ViewModel, and KeyModule maps the same class to true. The view model appears under
 * one key in both maps.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditFoodViewModel_HiltModules {
  private EditFoodViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditFoodViewModel.class)
    public abstract ViewModel binds(EditFoodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditFoodViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
