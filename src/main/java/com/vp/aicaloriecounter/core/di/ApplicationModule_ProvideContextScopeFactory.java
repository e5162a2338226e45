/*
 * Passes the Context from its provider through the module's provideContextScope and returns the
 * result. That module method returns its argument unchanged, so this factory hands back whatever
 * context the provider gave, which the module declares as the @ApplicationContext binding.
 * checkNotNullFromProvides turns a null into an immediate NullPointerException.
 */
package com.vp.aicaloriecounter.core.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideContextScope on every get(); the @Singleton scope is kept by the component.
 */
public final class ApplicationModule_ProvideContextScopeFactory implements Factory<Context> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContextScopeFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContextScope(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideContextScopeFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContextScopeFactory(module, contextProvider);
  }

  public static Context provideContextScope(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextScope(context));
  }
}
