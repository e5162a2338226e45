/*
 * Creates the ACCAppDatabase by resolving a Context and calling the module's provideDatabase with
 * it. Each DAO factory in this package takes its database from a Provider of this type, so this is
 * the single place where the database object enters the graph. A null database throws a
 * NullPointerException here, before any DAO factory can see it.
 */
package com.vp.aicaloriecounter.core.di;

import android.content.Context;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DatabaseModule.provideDatabase on every get(); the @Singleton scope is kept by the component.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ACCAppDatabase> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ACCAppDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static ACCAppDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
