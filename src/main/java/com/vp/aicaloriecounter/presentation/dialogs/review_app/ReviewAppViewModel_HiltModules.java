/*
 * Registers ReviewAppViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps that key to the instance typed as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewAppViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so only the nested modules are used.
   */
  private ReviewAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewAppViewModel.class)
    public abstract ViewModel binds(ReviewAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
