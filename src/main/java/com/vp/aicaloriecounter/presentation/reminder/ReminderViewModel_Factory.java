/*
 * Creates ReminderViewModel instances for Dagger from three providers: exception catching, remote
 * event logging and exception logging. get() queries each provider and hands the values to
 * newInstance, which calls the constructor in that fixed order. create() wraps the providers in a
 * new factory.
 */
package com.vp.aicaloriecounter.presentation.reminder;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  /**
   * There is one provider per constructor argument, stored so that each get() can fetch the values
   * on demand.
   */
  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public ReminderViewModel_Factory(Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Each call builds a new view model and asks every provider afresh.
    return newInstance(exceptionCatcherProvider.get(), remoteEventLoggerProvider.get(), exceptionLoggerProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new ReminderViewModel_Factory(exceptionCatcherProvider, remoteEventLoggerProvider, exceptionLoggerProvider);
  }

  /**
   * The parameter order mirrors the constructor: exception catcher, then remote event logger, then
   * exception logger.
   */
  public static ReminderViewModel newInstance(ExceptionCatcher exceptionCatcher,
      RemoteEventLogger remoteEventLogger, ExceptionLogger exceptionLogger) {
    return new ReminderViewModel(exceptionCatcher, remoteEventLogger, exceptionLogger);
  }
}
