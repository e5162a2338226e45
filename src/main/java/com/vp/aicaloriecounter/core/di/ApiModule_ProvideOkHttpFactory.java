/*
 * Builds the OkHttpClient by first getting an HttpLoggingInterceptor from its provider and then
 * passing it to the module's provideOkHttp. The client it returns is the input the Retrofit
 * factory asks for. create is what the component uses to wire this factory in, and the static
 * provideOkHttp rejects a null client with a NullPointerException before any consumer can receive
 * it.
 */
package com.vp.aicaloriecounter.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls ApiModule.provideOkHttp on every get(); the @Singleton scope is kept by the component.
 */
public final class ApiModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideOkHttpFactory(ApiModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpFactory create(ApiModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(ApiModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(httpLoggingInterceptor));
  }
}
