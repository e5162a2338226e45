/*
 * Registers ProfileCaloriesViewModel with Hilt through two Dagger map modules using the same class
 * key. KeyModule adds a true marker under that key, and BindsModule adds the view model, typed as
 * ViewModel. The two entries are matched through that shared key.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileCaloriesViewModel_HiltModules {
  private ProfileCaloriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileCaloriesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileCaloriesViewModel.class)
    public abstract ViewModel binds(ProfileCaloriesViewModel vm);
  }
}
