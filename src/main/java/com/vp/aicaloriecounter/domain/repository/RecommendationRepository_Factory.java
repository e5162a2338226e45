/*
 * Supplies RecommendationRepository objects through Dagger's Factory interface. It holds five
 * providers: meal-details repository, user-details repository, API client, Application and
 * exception logger. get resolves all five in that order and passes them to newInstance, which
 * calls the constructor with the same argument order. create builds a factory from the five
 * providers, and newInstance can be called directly by code that already holds the dependencies.
 */
package com.vp.aicaloriecounter.domain.repository;

import android.app.Application;

import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger;
import com.vp.aicaloriecounter.data.api.CalorieCounterAPI;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationRepository_Factory implements Factory<RecommendationRepository> {
  private final Provider<MealDetailsRepository> mealDetailsRepositoryProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<CalorieCounterAPI> calorieCounterAPIProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  /**
   * The constructor only stores the providers; no dependency is resolved until get is called.
   */
  public RecommendationRepository_Factory(
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<CalorieCounterAPI> calorieCounterAPIProvider,
      Provider<Application> applicationProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.mealDetailsRepositoryProvider = mealDetailsRepositoryProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.calorieCounterAPIProvider = calorieCounterAPIProvider;
    this.applicationProvider = applicationProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public RecommendationRepository get() {
    // The five providers are read left to right on every call. If any of them throws, the
    // exception propagates and no repository is built.
    return newInstance(mealDetailsRepositoryProvider.get(), userDetailsRepositoryProvider.get(), calorieCounterAPIProvider.get(), applicationProvider.get(), exceptionLoggerProvider.get());
  }

  public static RecommendationRepository_Factory create(
      Provider<MealDetailsRepository> mealDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<CalorieCounterAPI> calorieCounterAPIProvider,
      Provider<Application> applicationProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new RecommendationRepository_Factory(mealDetailsRepositoryProvider, userDetailsRepositoryProvider, calorieCounterAPIProvider, applicationProvider, exceptionLoggerProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for passing every dependency in
   * constructor order.
   */
  public static RecommendationRepository newInstance(MealDetailsRepository mealDetailsRepository,
      UserDetailsRepository userDetailsRepository, CalorieCounterAPI calorieCounterAPI,
      Application application, ExceptionLogger exceptionLogger) {
    return new RecommendationRepository(mealDetailsRepository, userDetailsRepository, calorieCounterAPI, application, exceptionLogger);
  }
}
