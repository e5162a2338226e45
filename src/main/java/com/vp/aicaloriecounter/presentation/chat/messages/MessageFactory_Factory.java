/*
 * Builds MessageFactory objects for Dagger. get fetches the Application and a
 * UserDetailsRepository from the two stored providers and passes them, in that order, to
 * newInstance, which calls the MessageFactory constructor. create wraps both providers in a new
 * factory.
 */
package com.vp.aicaloriecounter.presentation.chat.messages;

import android.app.Application;

import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageFactory_Factory implements Factory<MessageFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public MessageFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  /**
   * Every call produces a new MessageFactory and asks both providers again.
   */
  @Override
  public MessageFactory get() {
    return newInstance(applicationProvider.get(), userDetailsRepositoryProvider.get());
  }

  public static MessageFactory_Factory create(Provider<Application> applicationProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new MessageFactory_Factory(applicationProvider, userDetailsRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a MessageFactory without providers.
   */
  public static MessageFactory newInstance(Application application,
      UserDetailsRepository userDetailsRepository) {
    return new MessageFactory(application, userDetailsRepository);
  }
}
