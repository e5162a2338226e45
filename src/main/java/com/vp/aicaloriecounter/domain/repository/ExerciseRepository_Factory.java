/*
 * Supplies ExerciseRepository objects through Dagger's Factory interface, keeping one provider per
 * constructor argument. Each get call reads the API-client provider, then the exercise-log DAO
 * provider, and passes both values to newInstance, which calls the constructor directly. create is
 * the static way to build a factory from the two providers.
 */
package com.vp.aicaloriecounter.domain.repository;

import com.vp.aicaloriecounter.data.api.CalorieCounterAPI;
import com.vp.aicaloriecounter.data.dao.ExerciseLogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseRepository_Factory implements Factory<ExerciseRepository> {
  private final Provider<CalorieCounterAPI> calorieCounterAPIProvider;

  private final Provider<ExerciseLogDao> exerciseLogDaoProvider;

  public ExerciseRepository_Factory(Provider<CalorieCounterAPI> calorieCounterAPIProvider,
      Provider<ExerciseLogDao> exerciseLogDaoProvider) {
    this.calorieCounterAPIProvider = calorieCounterAPIProvider;
    this.exerciseLogDaoProvider = exerciseLogDaoProvider;
  }

  @Override
  public ExerciseRepository get() {
    // The argument order must match newInstance and the constructor (API first, DAO second);
    // because the types differ, a swap fails to compile rather than misbehaving.
    return newInstance(calorieCounterAPIProvider.get(), exerciseLogDaoProvider.get());
  }

  public static ExerciseRepository_Factory create(
      Provider<CalorieCounterAPI> calorieCounterAPIProvider,
      Provider<ExerciseLogDao> exerciseLogDaoProvider) {
    return new ExerciseRepository_Factory(calorieCounterAPIProvider, exerciseLogDaoProvider);
  }

  public static ExerciseRepository newInstance(CalorieCounterAPI calorieCounterAPI,
      ExerciseLogDao exerciseLogDao) {
    return new ExerciseRepository(calorieCounterAPI, exerciseLogDao);
  }
}
