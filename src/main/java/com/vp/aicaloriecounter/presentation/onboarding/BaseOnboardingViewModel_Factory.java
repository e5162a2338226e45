/*
 * Builds BaseOnboardingViewModel instances from six stored Providers: the user repository, an
 * exception catcher, the Application, a remote event logger, shared preferences and a billing
 * manager. Each get() reads all six providers and passes the values to newInstance, which calls
 * the constructor directly. create() only wraps a set of providers in a new factory. This class
 * caches no view model, so each get() produces a separate instance.
 */
package com.vp.aicaloriecounter.presentation.onboarding;

import android.app.Application;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.monetization.BillingManager;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are held unresolved, so building the factory does not yet create any of the six
 * dependencies.
 */
public final class BaseOnboardingViewModel_Factory implements Factory<BaseOnboardingViewModel> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<MySharedPreferences> preferencesProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public BaseOnboardingViewModel_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<Application> applicationProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<MySharedPreferences> preferencesProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.applicationProvider = applicationProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public BaseOnboardingViewModel get() {
    // The six providers are read in constructor order: repository, exception catcher, Application,
    // event logger, preferences, billing manager. Changing the constructor's parameters requires
    // matching changes here and in newInstance.
    return newInstance(userDetailsRepositoryProvider.get(), exceptionCatcherProvider.get(), applicationProvider.get(), remoteEventLoggerProvider.get(), preferencesProvider.get(), billingManagerProvider.get());
  }

  /**
   * create() is a plain wrapper around the constructor. It does not check for null providers; a
   * null one only fails when get() calls it.
   */
  public static BaseOnboardingViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<Application> applicationProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<MySharedPreferences> preferencesProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new BaseOnboardingViewModel_Factory(userDetailsRepositoryProvider, exceptionCatcherProvider, applicationProvider, remoteEventLoggerProvider, preferencesProvider, billingManagerProvider);
  }

  /**
   * This lets code that already holds all six dependencies construct the view model without any
   * Provider lookups.
   */
  public static BaseOnboardingViewModel newInstance(
      UserDetailsRepository userDetailsRepository, ExceptionCatcher exceptionCatcher,
      Application application, RemoteEventLogger remoteEventLogger, MySharedPreferences preferences,
      BillingManager billingManager) {
    return new BaseOnboardingViewModel(userDetailsRepository, exceptionCatcher, application, remoteEventLogger, preferences, billingManager);
  }
}
