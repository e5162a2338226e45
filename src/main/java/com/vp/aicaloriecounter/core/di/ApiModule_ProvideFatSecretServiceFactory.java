/*
 * Yields the CalorieCounterAPI by resolving a Retrofit from its provider and handing it to the
 * module's provideFatSecretService. Its Retrofit input is the type the APIRetrofit factory
 * produces, which needs an OkHttpClient, which in turn needs a logging interceptor. A null from
 * the module method fails immediately through checkNotNullFromProvides.
 */
package com.vp.aicaloriecounter.core.di;

import com.vp.aicaloriecounter.data.api.CalorieCounterAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Calls ApiModule.provideFatSecretService on every get(); the @Singleton scope is kept by the component.
 */
public final class ApiModule_ProvideFatSecretServiceFactory implements Factory<CalorieCounterAPI> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFatSecretServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalorieCounterAPI get() {
    return provideFatSecretService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFatSecretServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFatSecretServiceFactory(module, retrofitProvider);
  }

  public static CalorieCounterAPI provideFatSecretService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFatSecretService(retrofit));
  }
}
