/*
 * Lets Dagger build MySharedPreferences. get() asks the stored Context provider for a Context on
 * every call and passes it to newInstance. Each get() therefore constructs a new
 * MySharedPreferences, and nothing is cached in this factory.
 */
package com.vp.aicaloriecounter.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharedPreferences_Factory implements Factory<MySharedPreferences> {
  private final Provider<Context> contextProvider;

  public MySharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MySharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static MySharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new MySharedPreferences_Factory(contextProvider);
  }

  public static MySharedPreferences newInstance(Context context) {
    return new MySharedPreferences(context);
  }
}
