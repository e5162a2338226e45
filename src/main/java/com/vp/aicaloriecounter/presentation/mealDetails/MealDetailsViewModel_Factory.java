/*
 * Builds MealDetailsViewModel instances from five dependency providers. The constructor stores the
 * providers untouched. Each get() call takes one value from every provider and forwards them to
 * newInstance, which calls the view model's constructor. Use create to obtain a factory, or
 * newInstance to build the view model from values already resolved.
 */
package com.vp.aicaloriecounter.presentation.mealDetails;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealDetailsViewModel_Factory implements Factory<MealDetailsViewModel> {
  /**
   * Holding providers defers resolving each repository, logger and preferences object until get()
   * runs.
   */
  private final Provider<MealDetailsRepository> mealDetailsRepositoryProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<MySharedPreferences> preferencesProvider;

  public MealDetailsViewModel_Factory(Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<MySharedPreferences> preferencesProvider) {
    this.mealDetailsRepositoryProvider = mealDetailsRepositoryProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MealDetailsViewModel get() {
    // Each call resolves all five providers anew, from the meal repository to preferences. Whether
    // the values are shared between view models therefore depends on each provider's scope, not on
    // this factory.
    return newInstance(mealDetailsRepositoryProvider.get(), userDetailsRepositoryProvider.get(), remoteEventLoggerProvider.get(), exceptionCatcherProvider.get(), preferencesProvider.get());
  }

  /**
   * A plain constructor call with no caching, so two calls give two independent factories.
   */
  public static MealDetailsViewModel_Factory create(
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<MySharedPreferences> preferencesProvider) {
    return new MealDetailsViewModel_Factory(mealDetailsRepositoryProvider, userDetailsRepositoryProvider, remoteEventLoggerProvider, exceptionCatcherProvider, preferencesProvider);
  }

  /**
   * Parameter order mirrors MealDetailsViewModel's constructor. Both repositories come first, so
   * swapping them here would hand each repository to the other's slot only if the types matched,
   * which they do not.
   */
  public static MealDetailsViewModel newInstance(MealDetailsRepository mealDetailsRepository,
      UserDetailsRepository userDetailsRepository, RemoteEventLogger remoteEventLogger,
      ExceptionCatcher exceptionCatcher, MySharedPreferences preferences) {
    return new MealDetailsViewModel(mealDetailsRepository, userDetailsRepository, remoteEventLogger, exceptionCatcher, preferences);
  }
}
