/*
 * Builds PaymentViewModel objects for Dagger from three providers: billing manager, remote event
 * logger and limits preferences. create() only wraps the providers and resolves nothing. Each
 * get() call pulls one value from each provider and passes them to newInstance, which calls the
 * constructor in that same order.
 */
package com.vp.aicaloriecounter.presentation.premium;

import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  /**
   * Nothing is resolved when the factory is built. This provider is first read inside get().
   */
  private final Provider<LimitsPreferences> limitsPreferencesProvider;

  public PaymentViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<LimitsPreferences> limitsPreferencesProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.limitsPreferencesProvider = limitsPreferencesProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Argument order must match the PaymentViewModel constructor: billing manager, logger, then
    // limits preferences. Each call returns a new view model.
    return newInstance(billingManagerProvider.get(), remoteEventLoggerProvider.get(), limitsPreferencesProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<LimitsPreferences> limitsPreferencesProvider) {
    return new PaymentViewModel_Factory(billingManagerProvider, remoteEventLoggerProvider, limitsPreferencesProvider);
  }

  /**
   * Gives a direct way to build the view model from already resolved dependencies, bypassing the
   * providers.
   */
  public static PaymentViewModel newInstance(BillingManager billingManager,
      RemoteEventLogger remoteEventLogger, LimitsPreferences limitsPreferences) {
    return new PaymentViewModel(billingManager, remoteEventLogger, limitsPreferences);
  }
}
