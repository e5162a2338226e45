/*
 * Supplies MealDetailsRepositoryLocal objects through Dagger's Factory interface. get reads a
 * MealDetailsDao from the stored provider on each call and passes it to newInstance, which calls
 * the constructor. create wraps a provider in a factory.
 */
package com.vp.aicaloriecounter.domain.repository.mealDetails;

import com.vp.aicaloriecounter.data.dao.MealDetailsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealDetailsRepositoryLocal_Factory implements Factory<MealDetailsRepositoryLocal> {
  private final Provider<MealDetailsDao> daoProvider;

  public MealDetailsRepositoryLocal_Factory(Provider<MealDetailsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MealDetailsRepositoryLocal get() {
    return newInstance(daoProvider.get());
  }

  public static MealDetailsRepositoryLocal_Factory create(Provider<MealDetailsDao> daoProvider) {
    return new MealDetailsRepositoryLocal_Factory(daoProvider);
  }

  public static MealDetailsRepositoryLocal newInstance(MealDetailsDao dao) {
    return new MealDetailsRepositoryLocal(dao);
  }
}
