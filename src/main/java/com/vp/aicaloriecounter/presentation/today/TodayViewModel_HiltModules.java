/*
 * Registers TodayViewModel under a lazy class key in two Dagger map multibindings. BindsModule
 * maps the class to the view model as a ViewModel. KeyModule maps the same key to true in a
 * separate boolean map.
 */
package com.vp.aicaloriecounter.presentation.today;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TodayViewModel_HiltModules {
  /**
   * The private constructor keeps this holder uninstantiable, so it only groups the two modules.
   */
  private TodayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TodayViewModel.class)
    public abstract ViewModel binds(TodayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TodayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
