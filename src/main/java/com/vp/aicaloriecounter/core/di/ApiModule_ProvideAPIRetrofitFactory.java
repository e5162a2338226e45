/*
 * Adapts the module's provideAPIRetrofit to a Dagger Factory. get() first asks the OkHttpClient
 * provider for a client and then passes it to the module. The static create builds the factory for
 * the component, and the static provideAPIRetrofit lets callers skip the factory object.
 * checkNotNullFromProvides throws a NullPointerException at once if the module returns null.
 */
package com.vp.aicaloriecounter.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls ApiModule.provideAPIRetrofit on every get(); the @Singleton scope is kept by the component.
 */
public final class ApiModule_ProvideAPIRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideAPIRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAPIRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideAPIRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideAPIRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAPIRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPIRetrofit(okHttpClient));
  }
}
