/*
 * Builds ReminderSetupViewModel instances for Dagger from four providers: the exception catcher,
 * the user details repository, the remote event logger and MySharedPreferences. The constructor
 * and create only keep the providers and resolve nothing at that point. Each get call takes one
 * value from every provider in the declared order and forwards them to newInstance, which calls
 * the view model constructor. That order must match the constructor's parameter list.
 */
package com.vp.aicaloriecounter.presentation.reminderOnboarding;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderSetupViewModel_Factory implements Factory<ReminderSetupViewModel> {
  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<MySharedPreferences> preferencesProvider;

  public ReminderSetupViewModel_Factory(Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<MySharedPreferences> preferencesProvider) {
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReminderSetupViewModel get() {
    // Every provider is queried anew on each call, so each call yields a fresh view model, while
    // sharing of its dependencies rests on the providers' scoping.
    return newInstance(exceptionCatcherProvider.get(), userDetailsRepositoryProvider.get(), remoteEventLoggerProvider.get(), preferencesProvider.get());
  }

  public static ReminderSetupViewModel_Factory create(
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<MySharedPreferences> preferencesProvider) {
    return new ReminderSetupViewModel_Factory(exceptionCatcherProvider, userDetailsRepositoryProvider, remoteEventLoggerProvider, preferencesProvider);
  }

  /**
   * Static, so code that already holds the four resolved dependencies can construct the view model
   * without providers; the parameters keep the constructor's order.
   */
  public static ReminderSetupViewModel newInstance(ExceptionCatcher exceptionCatcher,
      UserDetailsRepository userDetailsRepository, RemoteEventLogger remoteEventLogger,
      MySharedPreferences preferences) {
    return new ReminderSetupViewModel(exceptionCatcher, userDetailsRepository, remoteEventLogger, preferences);
  }
}
