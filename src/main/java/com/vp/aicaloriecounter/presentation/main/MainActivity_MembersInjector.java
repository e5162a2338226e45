/*
 * Sets the keyboardManager field of a MainActivity. injectMembers asks the stored provider for a
 * fresh value on each call, while the static injectKeyboardManager serves callers that already
 * hold a KeyboardManager.
 */
package com.vp.aicaloriecounter.presentation.main;

import com.vp.aicaloriecounter.core.managers.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public MainActivity_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new MainActivity_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(MainActivity instance,
      KeyboardManager keyboardManager) {
    // Assigns the field directly, so it must stay non-private and reachable from this package.
    instance.keyboardManager = keyboardManager;
  }
}
