/*
 * Builds WeightLogViewModel instances for Dagger from four providers: the user details repository,
 * the exception catcher, the Application and the remote event logger. The constructor and create
 * only store the providers and resolve nothing. Each get call pulls one value from every provider
 * and passes them to newInstance, which calls the view model constructor. Arguments are passed in
 * a fixed order that must match that constructor's parameter list.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

import android.app.Application;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightLogViewModel_Factory implements Factory<WeightLogViewModel> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public WeightLogViewModel_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<Application> applicationProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.applicationProvider = applicationProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  @Override
  public WeightLogViewModel get() {
    // Every provider is asked again on each call, so whether dependencies are shared depends on
    // the providers' own scoping, while the view model itself is new each time.
    return newInstance(userDetailsRepositoryProvider.get(), exceptionCatcherProvider.get(), applicationProvider.get(), remoteEventLoggerProvider.get());
  }

  public static WeightLogViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<Application> applicationProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new WeightLogViewModel_Factory(userDetailsRepositoryProvider, exceptionCatcherProvider, applicationProvider, remoteEventLoggerProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without any
   * provider; the argument order mirrors the constructor.
   */
  public static WeightLogViewModel newInstance(UserDetailsRepository userDetailsRepository,
      ExceptionCatcher exceptionCatcher, Application application,
      RemoteEventLogger remoteEventLogger) {
    return new WeightLogViewModel(userDetailsRepository, exceptionCatcher, application, remoteEventLogger);
  }
}
