/*
 * Registers ExerciseLoggingViewModel with Dagger map multibindings under its class key.
 * BindsModule maps the key to the view model bound as a ViewModel, and KeyModule maps the same key
 * to true. Private constructors keep these holder classes from being instantiated.
 */
package com.vp.aicaloriecounter.presentation.exercise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExerciseLoggingViewModel_HiltModules {
  private ExerciseLoggingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExerciseLoggingViewModel.class)
    public abstract ViewModel binds(ExerciseLoggingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExerciseLoggingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
