/*
 * Registers WeightLogViewModel under a lazy class key in two Dagger map multibindings. BindsModule
 * maps the class to the view model, typed as ViewModel. KeyModule puts the same key into a
 * separate boolean map.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeightLogViewModel_HiltModules {
  /**
   * The private constructor keeps this holder uninstantiable, so it only groups the two modules.
   */
  private WeightLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeightLogViewModel.class)
    public abstract ViewModel binds(WeightLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeightLogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
