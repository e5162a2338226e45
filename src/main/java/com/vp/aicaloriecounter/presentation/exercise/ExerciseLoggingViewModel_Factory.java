/*
 * Builds ExerciseLoggingViewModel instances for Dagger. The constructor stores four Providers, and
 * get() pulls one value from each and passes them to newInstance, which calls the view model
 * constructor. create is the static entry point that wraps a set of Providers in a new factory,
 * and newInstance can also be called directly with ready values. Nothing is cached here, so
 * whether repeated get() calls share dependencies depends on how the Providers themselves are
 * scoped.
 */
package com.vp.aicaloriecounter.presentation.exercise;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseLoggingViewModel_Factory implements Factory<ExerciseLoggingViewModel> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public ExerciseLoggingViewModel_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  /**
   * Each call resolves all four Providers in field order and returns a new view model. That order
   * must match the order of newInstance's parameters.
   */
  @Override
  public ExerciseLoggingViewModel get() {
    return newInstance(userDetailsRepositoryProvider.get(), exerciseRepositoryProvider.get(), exceptionCatcherProvider.get(), remoteEventLoggerProvider.get());
  }

  public static ExerciseLoggingViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new ExerciseLoggingViewModel_Factory(userDetailsRepositoryProvider, exerciseRepositoryProvider, exceptionCatcherProvider, remoteEventLoggerProvider);
  }

  /**
   * Values go straight to the constructor with no null checks.
   */
  public static ExerciseLoggingViewModel newInstance(UserDetailsRepository userDetailsRepository,
      ExerciseRepository exerciseRepository, ExceptionCatcher exceptionCatcher,
      RemoteEventLogger remoteEventLogger) {
    return new ExerciseLoggingViewModel(userDetailsRepository, exerciseRepository, exceptionCatcher, remoteEventLogger);
  }
}
