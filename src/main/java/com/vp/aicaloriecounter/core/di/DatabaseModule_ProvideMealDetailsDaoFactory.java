/*
 * Delivers the MealDetailsDao by resolving the ACCAppDatabase first and passing it to the module's
 * provideMealDetailsDao. The factory keeps only the module and the database provider, so it has no
 * state of its own and repeated get() calls can share it. The module method decides how the DAO is
 * obtained, and checkNotNullFromProvides throws a NullPointerException if that method yields null.
 */
package com.vp.aicaloriecounter.core.di;

import com.vp.aicaloriecounter.data.dao.MealDetailsDao;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DatabaseModule.provideMealDetailsDao on every get(); the @Singleton scope is kept by the component.
 */
public final class DatabaseModule_ProvideMealDetailsDaoFactory implements Factory<MealDetailsDao> {
  private final DatabaseModule module;
  private final Provider<ACCAppDatabase> dbProvider;

  public DatabaseModule_ProvideMealDetailsDaoFactory(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MealDetailsDao get() {
    return provideMealDetailsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideMealDetailsDaoFactory create(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    return new DatabaseModule_ProvideMealDetailsDaoFactory(module, dbProvider);
  }

  public static MealDetailsDao provideMealDetailsDao(DatabaseModule instance, ACCAppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideMealDetailsDao(db));
  }
}
