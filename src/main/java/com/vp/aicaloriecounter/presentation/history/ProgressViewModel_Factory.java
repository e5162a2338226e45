/*
 * Builds ProgressViewModel instances for Dagger from four Providers: the exception catcher, the
 * meal details and user details repositories, and Android Resources. get() resolves every Provider
 * and passes the values to newInstance, which calls the view model constructor. create wraps a set
 * of Providers in a new factory. The factory holds no cached view model, so every get() returns a
 * fresh instance.
 */
package com.vp.aicaloriecounter.presentation.history;

import android.content.res.Resources;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<MealDetailsRepository> mealsDetailsRepositoryProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public ProgressViewModel_Factory(Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<MealDetailsRepository> mealsDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.mealsDetailsRepositoryProvider = mealsDetailsRepositoryProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The Providers are resolved in the order exception catcher, meal details, user details,
   * resources. This matches the parameter order of newInstance.
   */
  @Override
  public ProgressViewModel get() {
    return newInstance(exceptionCatcherProvider.get(), mealsDetailsRepositoryProvider.get(), userDetailsRepositoryProvider.get(), resourcesProvider.get());
  }

  public static ProgressViewModel_Factory create(
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<MealDetailsRepository> mealsDetailsRepositoryProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new ProgressViewModel_Factory(exceptionCatcherProvider, mealsDetailsRepositoryProvider, userDetailsRepositoryProvider, resourcesProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the Providers; the values are passed
   * on without checks.
   */
  public static ProgressViewModel newInstance(ExceptionCatcher exceptionCatcher,
      MealDetailsRepository mealsDetailsRepository, UserDetailsRepository userDetailsRepository,
      Resources resources) {
    return new ProgressViewModel(exceptionCatcher, mealsDetailsRepository, userDetailsRepository, resources);
  }
}
