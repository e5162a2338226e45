/*
 * Builds ChatLoggingManager instances for Dagger. get takes a RemoteEventLogger from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.vp.aicaloriecounter.presentation.chat.messages;

import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLoggingManager_Factory implements Factory<ChatLoggingManager> {
  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public ChatLoggingManager_Factory(Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  /**
   * Each call constructs a separate ChatLoggingManager and queries the provider again.
   */
  @Override
  public ChatLoggingManager get() {
    return newInstance(remoteEventLoggerProvider.get());
  }

  public static ChatLoggingManager_Factory create(
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new ChatLoggingManager_Factory(remoteEventLoggerProvider);
  }

  public static ChatLoggingManager newInstance(RemoteEventLogger remoteEventLogger) {
    return new ChatLoggingManager(remoteEventLogger);
  }
}
