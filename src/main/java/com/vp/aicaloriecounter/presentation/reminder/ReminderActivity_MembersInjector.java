/*
 * Fills ReminderActivity's keyboardManager field. injectMembers pulls a KeyboardManager from the
 * stored provider and hands it to the static injectKeyboardManager, which assigns the field
 * directly.
 */
package com.vp.aicaloriecounter.presentation.reminder;

import com.vp.aicaloriecounter.core.managers.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public ReminderActivity_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<ReminderActivity> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new ReminderActivity_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(ReminderActivity instance) {
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(ReminderActivity instance,
      KeyboardManager keyboardManager) {
    // This is a direct field write from another class, so the field cannot be private in
    // ReminderActivity. Each injectMembers call overwrites any earlier value.
    instance.keyboardManager = keyboardManager;
  }
}
