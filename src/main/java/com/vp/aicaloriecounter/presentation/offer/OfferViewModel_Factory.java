/*
 * Builds OfferViewModel instances from three stored Providers: billing, shared preferences and
 * remote event logging. get() reads each provider and hands the values to newInstance, which calls
 * the constructor. create() only wraps the providers in a new factory.
 */
package com.vp.aicaloriecounter.presentation.offer;

import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold providers, not values, so the dependencies are looked up at each get() and not
 * when the factory is built.
 */
public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<MySharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public OfferViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<MySharedPreferences> sharedPreferencesProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  @Override
  public OfferViewModel get() {
    // Every call builds a new OfferViewModel. The argument order must match the constructor:
    // billing manager, preferences, event logger.
    return newInstance(billingManagerProvider.get(), sharedPreferencesProvider.get(), remoteEventLoggerProvider.get());
  }

  public static OfferViewModel_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<MySharedPreferences> sharedPreferencesProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new OfferViewModel_Factory(billingManagerProvider, sharedPreferencesProvider, remoteEventLoggerProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the view model here without any
   * Provider.
   */
  public static OfferViewModel newInstance(BillingManager billingManager,
      MySharedPreferences sharedPreferences, RemoteEventLogger remoteEventLogger) {
    return new OfferViewModel(billingManager, sharedPreferences, remoteEventLogger);
  }
}
