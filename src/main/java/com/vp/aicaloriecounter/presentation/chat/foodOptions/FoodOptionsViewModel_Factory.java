/*
 * Builds FoodOptionsViewModel instances for Dagger. get pulls an ExceptionCatcher and a
 * RemoteEventLogger from the stored providers and passes them to newInstance, which calls the
 * constructor. create is the static entry point that wraps the two providers in a new factory.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodOptionsViewModel_Factory implements Factory<FoodOptionsViewModel> {
  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public FoodOptionsViewModel_Factory(Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  /**
   * Each call builds a new FoodOptionsViewModel and queries both providers again, the catcher
   * first and then the logger, matching the constructor's argument order.
   */
  @Override
  public FoodOptionsViewModel get() {
    return newInstance(exceptionCatcherProvider.get(), remoteEventLoggerProvider.get());
  }

  public static FoodOptionsViewModel_Factory create(
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new FoodOptionsViewModel_Factory(exceptionCatcherProvider, remoteEventLoggerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static FoodOptionsViewModel newInstance(ExceptionCatcher exceptionCatcher,
      RemoteEventLogger remoteEventLogger) {
    return new FoodOptionsViewModel(exceptionCatcher, remoteEventLogger);
  }
}
