/*
 * Builds ExerciseSearchViewModel instances for Dagger from three Providers: the exercise
 * repository, the exception catcher and the user details repository. get() resolves each Provider
 * and forwards the values to newInstance, which invokes the view model constructor. create wraps a
 * set of Providers in a new factory. No instance is cached, so each get() yields a new view model.
 */
package com.vp.aicaloriecounter.presentation.exercise.search;

import com.vp.aicaloriecounter.core.managers.ExceptionCatcher;
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository;
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseSearchViewModel_Factory implements Factory<ExerciseSearchViewModel> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ExceptionCatcher> exceptionCatcherProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public ExerciseSearchViewModel_Factory(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.exceptionCatcherProvider = exceptionCatcherProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  /**
   * Providers are resolved in field order, exercise repository first. newInstance and the
   * constructor expect that same order.
   */
  @Override
  public ExerciseSearchViewModel get() {
    return newInstance(exerciseRepositoryProvider.get(), exceptionCatcherProvider.get(), userDetailsRepositoryProvider.get());
  }

  public static ExerciseSearchViewModel_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ExceptionCatcher> exceptionCatcherProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new ExerciseSearchViewModel_Factory(exerciseRepositoryProvider, exceptionCatcherProvider, userDetailsRepositoryProvider);
  }

  /**
   * Usable without Providers when the three dependencies are already at hand; the values are
   * passed on unchecked.
   */
  public static ExerciseSearchViewModel newInstance(ExerciseRepository exerciseRepository,
      ExceptionCatcher exceptionCatcher, UserDetailsRepository userDetailsRepository) {
    return new ExerciseSearchViewModel(exerciseRepository, exceptionCatcher, userDetailsRepository);
  }
}
