/*
 * Registers ProfileUserDataViewModel with Hilt's view model maps. BindsModule puts the concrete
 * view model into a ViewModel map under a lazy class key. KeyModule adds an entry of true to a
 * Boolean map under the same key.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileUserDataViewModel_HiltModules {
  private ProfileUserDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileUserDataViewModel.class)
    public abstract ViewModel binds(ProfileUserDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileUserDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
