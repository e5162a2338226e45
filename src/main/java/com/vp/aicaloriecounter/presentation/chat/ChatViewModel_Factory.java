/*
 * Supplies ChatViewModel objects through Dagger's Factory interface. get reads a RemoteEventLogger
 * from the stored provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a factory.
 */
package com.vp.aicaloriecounter.presentation.chat;

import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public ChatViewModel_Factory(Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(remoteEventLoggerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new ChatViewModel_Factory(remoteEventLoggerProvider);
  }

  /**
   * Each call constructs a new view model; no instance is cached here.
   */
  public static ChatViewModel newInstance(RemoteEventLogger remoteEventLogger) {
    return new ChatViewModel(remoteEventLogger);
  }
}
