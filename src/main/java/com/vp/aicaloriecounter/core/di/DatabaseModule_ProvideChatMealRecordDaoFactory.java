/*
 * Obtains the ChatMealDao by resolving ACCAppDatabase from its provider and asking the module's
 * provideChatMealRecordDao for the DAO. The method name speaks of chat meal records, while the
 * type it returns is ChatMealDao. Because the database arrives through a Provider, this factory
 * holds no database of its own. A null DAO is rejected at once by checkNotNullFromProvides.
 */
package com.vp.aicaloriecounter.core.di;

import com.vp.aicaloriecounter.data.dao.ChatMealDao;
import com.vp.aicaloriecounter.data.database.ACCAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DatabaseModule.provideChatMealRecordDao on every get(); the @Singleton scope is kept by the component.
 */
public final class DatabaseModule_ProvideChatMealRecordDaoFactory implements Factory<ChatMealDao> {
  private final DatabaseModule module;
  private final Provider<ACCAppDatabase> dbProvider;

  public DatabaseModule_ProvideChatMealRecordDaoFactory(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatMealDao get() {
    return provideChatMealRecordDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideChatMealRecordDaoFactory create(DatabaseModule module, Provider<ACCAppDatabase> dbProvider) {
    return new DatabaseModule_ProvideChatMealRecordDaoFactory(module, dbProvider);
  }

  public static ChatMealDao provideChatMealRecordDao(DatabaseModule instance, ACCAppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatMealRecordDao(db));
  }
}
