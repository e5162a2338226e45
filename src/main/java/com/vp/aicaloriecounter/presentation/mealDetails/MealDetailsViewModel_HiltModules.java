/*
 * Registers MealDetailsViewModel in two class-keyed maps. BindsModule maps the class to the
 * instance typed as ViewModel, and KeyModule maps the same class to the constant true.
 * LazyClassKey lets both maps key by the class without loading it up front.
 */
package com.vp.aicaloriecounter.presentation.mealDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealDetailsViewModel_HiltModules {
  private MealDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MealDetailsViewModel.class)
    public abstract ViewModel binds(MealDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MealDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
