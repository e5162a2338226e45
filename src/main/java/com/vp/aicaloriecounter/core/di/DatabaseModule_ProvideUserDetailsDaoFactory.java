/*
 * Produces the UserDetailsDao from ACCAppDatabase: get() resolves the database from its provider
 * and then hands it to the module's provideUserDetailsDao. This is the same database input the
 * other DAO factories here use, so these DAOs all work through whichever database instance the
 * component supplies. A null return from the module becomes an immediate NullPointerException via
 * checkNotNullFromProvides.
 */
package com.vp.aicaloriecounter.core.di;

import com.vp.aicaloriecounter.data.dao.UserDetailsDao;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DatabaseModule.provideUserDetailsDao on every get(); the @Singleton scope is kept by the component.
 */
public final class DatabaseModule_ProvideUserDetailsDaoFactory implements Factory<UserDetailsDao> {
  private final DatabaseModule module;
  private final Provider<ACCAppDatabase> dbProvider;

  public DatabaseModule_ProvideUserDetailsDaoFactory(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDetailsDao get() {
    return provideUserDetailsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideUserDetailsDaoFactory create(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserDetailsDaoFactory(module, dbProvider);
  }

  public static UserDetailsDao provideUserDetailsDao(DatabaseModule instance, ACCAppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailsDao(db));
  }
}
