/*
 * Builds ChatMealRepository objects through Dagger's Factory interface. get asks the stored
 * provider for a ChatMealDao on every call and hands it to newInstance, which calls the
 * constructor directly. create wraps a provider in a new factory.
 */
package com.vp.aicaloriecounter.domain.repository;

import com.vp.aicaloriecounter.data.dao.ChatMealDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMealRepository_Factory implements Factory<ChatMealRepository> {
  private final Provider<ChatMealDao> chatMealDaoProvider;

  public ChatMealRepository_Factory(Provider<ChatMealDao> chatMealDaoProvider) {
    this.chatMealDaoProvider = chatMealDaoProvider;
  }

  @Override
  public ChatMealRepository get() {
    return newInstance(chatMealDaoProvider.get());
  }

  public static ChatMealRepository_Factory create(Provider<ChatMealDao> chatMealDaoProvider) {
    return new ChatMealRepository_Factory(chatMealDaoProvider);
  }

  public static ChatMealRepository newInstance(ChatMealDao chatMealDao) {
    return new ChatMealRepository(chatMealDao);
  }
}
