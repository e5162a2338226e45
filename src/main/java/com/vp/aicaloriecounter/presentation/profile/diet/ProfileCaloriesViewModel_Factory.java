/*
 * Builds ProfileCaloriesViewModel objects for Dagger from four providers: user details repository,
 * exception catcher, Android Application and remote event logger. create() and the constructor
 * only store the providers. Each get() call resolves all four and passes them through newInstance
 * to the constructor in that order, returning a new view model each time.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

import android.app.Application;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCaloriesViewModel_Factory implements Factory<ProfileCaloriesViewModel> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  /**
   * Supplies the Application object, the only platform type among the four dependencies. It is
   * read on each get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public ProfileCaloriesViewModel_Factory(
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
  public ProfileCaloriesViewModel get() {
    // Argument order follows newInstance: repository, exception catcher, application, then logger.
    // Each provider is asked once per call, before the view model is constructed.
    return newInstance(userDetailsRepositoryProvider.get(), exceptionCatcherProvider.get(), applicationProvider.get(), remoteEventLoggerProvider.get());
  }

  public static ProfileCaloriesViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<Application> applicationProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new ProfileCaloriesViewModel_Factory(userDetailsRepositoryProvider, exceptionCatcherProvider, applicationProvider, remoteEventLoggerProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold the four dependencies. It bypasses
   * the providers entirely.
   */
  public static ProfileCaloriesViewModel newInstance(
      UserDetailsRepository userDetailsRepository, ExceptionCatcher exceptionCatcher,
      Application application, RemoteEventLogger remoteEventLogger) {
    return new ProfileCaloriesViewModel(userDetailsRepository, exceptionCatcher, application, remoteEventLogger);
  }
}
