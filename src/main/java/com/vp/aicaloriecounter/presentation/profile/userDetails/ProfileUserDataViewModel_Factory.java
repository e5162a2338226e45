/*
 * Builds ProfileUserDataViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() call asks every provider for a value and passes the values,
 * in that order, to the constructor through newInstance. create() is the static way to obtain a
 * factory. newInstance lets a caller that already holds the three dependencies skip the providers.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUserDataViewModel_Factory implements Factory<ProfileUserDataViewModel> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  public ProfileUserDataViewModel_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
  }

  @Override
  public ProfileUserDataViewModel get() {
    // The providers are queried on every call, so each get() returns a new view model. Whether the
    // dependencies themselves are shared depends on how each Provider is bound.
    return newInstance(userDetailsRepositoryProvider.get(), remoteEventLoggerProvider.get(), exceptionCatcherProvider.get());
  }

  public static ProfileUserDataViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider) {
    return new ProfileUserDataViewModel_Factory(userDetailsRepositoryProvider, remoteEventLoggerProvider, exceptionCatcherProvider);
  }

  /**
   * The argument order must match the view model constructor: repository first, then event logger,
   * then exception catcher.
   */
  public static ProfileUserDataViewModel newInstance(UserDetailsRepository userDetailsRepository,
      RemoteEventLogger remoteEventLogger, ExceptionCatcher exceptionCatcher) {
    return new ProfileUserDataViewModel(userDetailsRepository, remoteEventLogger, exceptionCatcher);
  }
}
