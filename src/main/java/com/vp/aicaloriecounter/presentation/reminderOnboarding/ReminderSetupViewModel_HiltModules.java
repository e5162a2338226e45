/*
 * Registers ReminderSetupViewModel under a lazy class key in two Dagger map multibindings.
 * BindsModule maps the class to the view model, typed as ViewModel. KeyModule maps the same key to
 * true in a separate boolean map.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReminderSetupViewModel_HiltModules {
  /**
   * The private constructor keeps this holder uninstantiable, so it serves only to group the two
   * modules.
   */
  private ReminderSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReminderSetupViewModel.class)
    public abstract ViewModel binds(ReminderSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReminderSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
