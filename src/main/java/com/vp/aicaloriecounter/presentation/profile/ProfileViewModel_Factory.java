/*
 * Builds ProfileViewModel objects for Dagger from five providers: user details repository, billing
 * manager, exception catcher, remote event logger and shared preferences. The constructor and
 * create() only store the providers. Each get() call resolves all five and passes them through
 * newInstance to the ProfileViewModel constructor in that order.
 */
package com.vp.aicaloriecounter.presentation.profile;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each field holds a provider, not a value. A fresh lookup happens on every get(), so a provider
   * that fails surfaces its error when the view model is requested, not when the factory is built.
   */
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<MySharedPreferences> preferencesProvider;

  public ProfileViewModel_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<MySharedPreferences> preferencesProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the providers left to right and then builds a new ProfileViewModel. The argument
    // order is fixed by newInstance's parameter list: repository, billing, exception catcher,
    // logger, preferences.
    return newInstance(userDetailsRepositoryProvider.get(), billingManagerProvider.get(), exceptionCatcherProvider.get(), remoteEventLoggerProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the providers without touching them, so building the factory has no side effects on the
   * dependencies.
   */
  public static ProfileViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<MySharedPreferences> preferencesProvider) {
    return new ProfileViewModel_Factory(userDetailsRepositoryProvider, billingManagerProvider, exceptionCatcherProvider, remoteEventLoggerProvider, preferencesProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model directly. Each call
   * creates a new instance.
   */
  public static ProfileViewModel newInstance(UserDetailsRepository userDetailsRepository,
      BillingManager billingManager, ExceptionCatcher exceptionCatcher,
      RemoteEventLogger remoteEventLogger, MySharedPreferences preferences) {
    return new ProfileViewModel(userDetailsRepository, billingManager, exceptionCatcher, remoteEventLogger, preferences);
  }
}
