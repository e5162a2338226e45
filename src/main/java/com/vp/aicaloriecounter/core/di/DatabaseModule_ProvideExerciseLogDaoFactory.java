/*
 * Returns the ExerciseLogDao that the module's provideExerciseLogDao takes from ACCAppDatabase.
 * The database is pulled from its provider only when get() runs, so building the factory with
 * create touches no database. The static provideExerciseLogDao lets the component call the module
 * with a database it already holds, and a null DAO fails through checkNotNullFromProvides.
 */
package com.vp.aicaloriecounter.core.di;

import com.vp.aicaloriecounter.data.dao.ExerciseLogDao;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DatabaseModule.provideExerciseLogDao on every get(); the @Singleton scope is kept by the component.
 */
public final class DatabaseModule_ProvideExerciseLogDaoFactory implements Factory<ExerciseLogDao> {
  private final DatabaseModule module;
  private final Provider<ACCAppDatabase> dbProvider;

  public DatabaseModule_ProvideExerciseLogDaoFactory(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExerciseLogDao get() {
    return provideExerciseLogDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideExerciseLogDaoFactory create(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    return new DatabaseModule_ProvideExerciseLogDaoFactory(module, dbProvider);
  }

  public static ExerciseLogDao provideExerciseLogDao(DatabaseModule instance, ACCAppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseLogDao(db));
  }
}
