/*
 * Builds EditFoodViewModel instances from two providers, one for the meal details repository and
 * one for the event logger. The constructor stores them. Each get() resolves both and passes them
 * to newInstance, which calls the view model's constructor. create is a static shortcut for the
 * constructor.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit;

import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFoodViewModel_Factory implements Factory<EditFoodViewModel> {
  private final Provider<MealDetailsRepository> mealsRepositoryProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public EditFoodViewModel_Factory(Provider<MealDetailsRepository> mealsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.mealsRepositoryProvider = mealsRepositoryProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  @Override
  public EditFoodViewModel get() {
    // Both providers are resolved on every call, repository first. If either throws, no view model
    // is returned.
    return newInstance(mealsRepositoryProvider.get(), remoteEventLoggerProvider.get());
  }

  public static EditFoodViewModel_Factory create(
      Provider<MealDetailsRepository> mealsRepositoryProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new EditFoodViewModel_Factory(mealsRepositoryProvider, remoteEventLoggerProvider);
  }

  public static EditFoodViewModel newInstance(MealDetailsRepository mealsRepository,
      RemoteEventLogger remoteEventLogger) {
    return new EditFoodViewModel(mealsRepository, remoteEventLogger);
  }
}
