/*
 * Gets a Context from its provider and returns that context's Resources through the module's
 * provideResource. The Context it reads is the unqualified one bound by provideContextScope, so
 * the Resources come from the application context rather than from any activity.
 * checkNotNullFromProvides rejects a null Resources with a NullPointerException.
 */
package com.vp.aicaloriecounter.core.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideResource on every get(); the @Singleton scope is kept by the component.
 */
public final class ApplicationModule_ProvideResourceFactory implements Factory<Resources> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourceFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResource(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourceFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourceFactory(module, contextProvider);
  }

  public static Resources provideResource(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResource(context));
  }
}
