/*
 * Supplies the WeightLogDao by asking its provider for ACCAppDatabase and calling the module's
 * provideWeightLogDao with it. Nothing is resolved when create builds the factory; the database
 * lookup happens on each get(). The module's result passes through checkNotNullFromProvides, which
 * throws a NullPointerException instead of letting a null DAO reach consumers.
 */
package com.vp.aicaloriecounter.core.di;

import com.vp.aicaloriecounter.data.dao.WeightLogDao;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DatabaseModule.provideWeightLogDao on every get(); the @Singleton scope is kept by the component.
 */
public final class DatabaseModule_ProvideWeightLogDaoFactory implements Factory<WeightLogDao> {
  private final DatabaseModule module;
  private final Provider<ACCAppDatabase> dbProvider;

  public DatabaseModule_ProvideWeightLogDaoFactory(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeightLogDao get() {
    return provideWeightLogDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideWeightLogDaoFactory create(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    return new DatabaseModule_ProvideWeightLogDaoFactory(module, dbProvider);
  }

  public static WeightLogDao provideWeightLogDao(DatabaseModule instance, ACCAppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeightLogDao(db));
  }
}
