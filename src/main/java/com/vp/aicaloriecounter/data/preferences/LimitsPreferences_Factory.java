/*
 * Lets Dagger build LimitsPreferences. get() asks the stored Context provider for a Context on
 * every call and passes it to newInstance. Each get() therefore constructs a new
 * LimitsPreferences, and nothing is cached in this factory.
 */
package com.vp.aicaloriecounter.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsPreferences_Factory implements Factory<LimitsPreferences> {
  private final Provider<Context> contextProvider;

  public LimitsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitsPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LimitsPreferences_Factory create(Provider<Context> contextProvider) {
    return new LimitsPreferences_Factory(contextProvider);
  }

  public static LimitsPreferences newInstance(Context context) {
    return new LimitsPreferences(context);
  }
}
