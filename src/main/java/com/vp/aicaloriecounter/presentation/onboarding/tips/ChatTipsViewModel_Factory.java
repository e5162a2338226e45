/*
 * Builds ChatTipsViewModel objects for Dagger. The factory keeps one Provider for each constructor
 * argument. Each get() call takes a value from both providers and hands them to newInstance, which
 * calls the constructor with the preferences first and the event logger second.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips;

import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTipsViewModel_Factory implements Factory<ChatTipsViewModel> {
  private final Provider<MySharedPreferences> preferencesProvider;

  private final Provider<RemoteEventLogger> remoteEventLoggerProvider;

  public ChatTipsViewModel_Factory(Provider<MySharedPreferences> preferencesProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteEventLoggerProvider = remoteEventLoggerProvider;
  }

  @Override
  public ChatTipsViewModel get() {
    // Each call builds a new view model. Whether the two dependencies are shared between calls
    // depends on how their providers are scoped, not on this class.
    return newInstance(preferencesProvider.get(), remoteEventLoggerProvider.get());
  }

  public static ChatTipsViewModel_Factory create(
      Provider<MySharedPreferences> preferencesProvider,
      Provider<RemoteEventLogger> remoteEventLoggerProvider) {
    return new ChatTipsViewModel_Factory(preferencesProvider, remoteEventLoggerProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without going
   * through providers.
   */
  public static ChatTipsViewModel newInstance(MySharedPreferences preferences,
      RemoteEventLogger remoteEventLogger) {
    return new ChatTipsViewModel(preferences, remoteEventLogger);
  }
}
