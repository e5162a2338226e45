/*
 * Builds MealInputSharedViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() call reads all five providers and passes the values to
 * newInstance, which calls the constructor directly. create() only wraps a set of providers in a
 * new factory. Nothing is cached here, so every get() produces a separate view model.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.list;

import android.content.res.Resources;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The Providers are stored rather than resolved, so no dependency is fetched until get() runs.
 * Each get() asks every provider again.
 */
public final class MealInputSharedViewModel_Factory implements Factory<MealInputSharedViewModel> {
  private final Provider<MealDetailsRepository> mealDetailsRepositoryProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<Resources> resourceProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public MealInputSharedViewModel_Factory(
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<Resources> resourceProvider, Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.mealDetailsRepositoryProvider = mealDetailsRepositoryProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public MealInputSharedViewModel get() {
    // The providers are read in constructor order: meal repository, user repository, Resources,
    // ExceptionCatcher, ExceptionLogger. If the view model's constructor changes, this call and
    // newInstance must change with it.
    return newInstance(mealDetailsRepositoryProvider.get(), userDetailsRepositoryProvider.get(), resourceProvider.get(), exceptionCatcherProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * create() is equivalent to calling the constructor. It does not validate the providers, so a
   * null one only fails once get() dereferences it.
   */
  public static MealInputSharedViewModel_Factory create(
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<Resources> resourceProvider, Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new MealInputSharedViewModel_Factory(mealDetailsRepositoryProvider, userDetailsRepositoryProvider, resourceProvider, exceptionCatcherProvider, exceptionLoggerProvider);
  }

  /**
   * newInstance lets code that already holds the five dependencies build the view model without
   * going through any Provider.
   */
  public static MealInputSharedViewModel newInstance(
      MealDetailsRepository mealDetailsRepository, UserDetailsRepository userDetailsRepository,
      Resources resource, ExceptionCatcher exceptionCatcher,
      ExceptionLogger exceptionLogger) {
    return new MealInputSharedViewModel(mealDetailsRepository, userDetailsRepository, resource, exceptionCatcher, exceptionLogger);
  }
}
