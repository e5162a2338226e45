/*
 * Gives the application a singleton component that is built on first use and fills the
 * application's fields from it. The component manager wraps a supplier that builds the component
 * with this application as its context, and generatedComponent always returns that one instance.
 */
package com.vp.aicaloriecounter.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of ApplicationController: builds the singleton component and injects the application
 * before its onCreate body runs.
 */
public abstract class Hilt_ApplicationController extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApplicationController_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationController.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to one run; because it happens before super.onCreate, the fields
    // are already set when any later onCreate code runs.
    if (!injected) {
      injected = true;
      ((ApplicationController_GeneratedInjector) generatedComponent())
          .injectApplicationController((ApplicationController) this);
    }
    super.onCreate();
  }
}
