/*
 * Builds MainViewModel instances from six dependency providers. The constructor only stores the
 * providers. Each get() call pulls one value from every provider, in the order of MainViewModel's
 * constructor parameters, and hands them to newInstance, which does the actual construction. The
 * static create builds the factory itself. newInstance can also be called directly when all six
 * values are already in hand.
 */
package com.vp.aicaloriecounter.presentation.main;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.LimitsPreferences;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept instead of values so each dependency is resolved at get() time rather than
   * when the factory is built.
   */
  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<LimitsPreferences> limitsPreferencesProvider;

  private final Provider<MySharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<LimitsPreferences> limitsPreferencesProvider,
      Provider<MySharedPreferences> sharedPreferencesProvider) {
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.limitsPreferencesProvider = limitsPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried left to right, from the logger to shared preferences. If one throws,
    // the view model is never built and the providers after it are not queried.
    return newInstance(remoteEventLoggerProvider.get(), userDetailsRepositoryProvider.get(), exceptionCatcherProvider.get(), billingManagerProvider.get(), limitsPreferencesProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing, so each call yields a separate factory.
   */
  public static MainViewModel_Factory create(
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<LimitsPreferences> limitsPreferencesProvider,
      Provider<MySharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_Factory(remoteEventLoggerProvider, userDetailsRepositoryProvider, exceptionCatcherProvider, billingManagerProvider, limitsPreferencesProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match MainViewModel's constructor exactly, because both preference types
   * are passed as separate positional values.
   */
  public static MainViewModel newInstance(RemoteEventLogger remoteEventLogger,
      UserDetailsRepository userDetailsRepository, ExceptionCatcher exceptionCatcher,
      BillingManager billingManager, LimitsPreferences limitsPreferences,
      MySharedPreferences sharedPreferences) {
    return new MainViewModel(remoteEventLogger, userDetailsRepository, exceptionCatcher, billingManager, limitsPreferences, sharedPreferences);
  }
}
