/*
 * Registers BaseOnboardingViewModel in two Dagger map multibindings under the same class key.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the key to a
 * constant true flag.
 */
package com.vp.aicaloriecounter.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseOnboardingViewModel_HiltModules {
  private BaseOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseOnboardingViewModel.class)
    public abstract ViewModel binds(BaseOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The Boolean value never varies, so only the presence of the class key in this map is
     * significant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaseOnboardingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
