/*
 * Registers ExerciseSearchViewModel with Dagger map multibindings under its class key. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true. Private
 * constructors keep these holder classes from being instantiated.
 */
package com.vp.aicaloriecounter.presentation.exercise.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExerciseSearchViewModel_HiltModules {
  private ExerciseSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExerciseSearchViewModel.class)
    public abstract ViewModel binds(ExerciseSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExerciseSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
