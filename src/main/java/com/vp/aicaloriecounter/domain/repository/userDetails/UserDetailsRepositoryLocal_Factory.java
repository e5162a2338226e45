/*
 * Supplies UserDetailsRepositoryLocal objects through Dagger's Factory interface. The factory
 * keeps a provider for the user-details DAO and one for the weight-log DAO. get reads both,
 * user-details first, and passes them to newInstance, which calls the constructor. create builds
 * the factory from the two providers.
 */
package com.vp.aicaloriecounter.domain.repository.userDetails;

import com.vp.aicaloriecounter.data.dao.UserDetailsDao;
import com.vp.aicaloriecounter.data.dao.WeightLogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsRepositoryLocal_Factory implements Factory<UserDetailsRepositoryLocal> {
  private final Provider<UserDetailsDao> daoProvider;

  private final Provider<WeightLogDao> weightLogDaoProvider;

  public UserDetailsRepositoryLocal_Factory(Provider<UserDetailsDao> daoProvider,
      Provider<WeightLogDao> weightLogDaoProvider) {
    this.daoProvider = daoProvider;
    this.weightLogDaoProvider = weightLogDaoProvider;
  }

  @Override
  public UserDetailsRepositoryLocal get() {
    // Both DAOs are fetched anew on each call, and each call returns a newly constructed
    // repository.
    return newInstance(daoProvider.get(), weightLogDaoProvider.get());
  }

  public static UserDetailsRepositoryLocal_Factory create(Provider<UserDetailsDao> daoProvider,
      Provider<WeightLogDao> weightLogDaoProvider) {
    return new UserDetailsRepositoryLocal_Factory(daoProvider, weightLogDaoProvider);
  }

  public static UserDetailsRepositoryLocal newInstance(UserDetailsDao dao,
      WeightLogDao weightLogDao) {
    return new UserDetailsRepositoryLocal(dao, weightLogDao);
  }
}
