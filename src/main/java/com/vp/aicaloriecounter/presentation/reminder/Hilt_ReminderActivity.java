/*
 * Connects ReminderActivity to HiltActivity's component through a single package-private
 * constructor.
 */
package com.vp.aicaloriecounter.presentation.reminder;

import com.vp.aicaloriecounter.core.di.HiltActivity;

/**
 * Hilt base of ReminderActivity: injects it once through ReminderActivity_GeneratedInjector.
 */
public abstract class Hilt_ReminderActivity extends HiltActivity {
  Hilt_ReminderActivity() {
    super();
  }

  /**
   * Both casts throw unless component implements the injector and this is a ReminderActivity.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderActivity_GeneratedInjector) component).injectReminderActivity((ReminderActivity) this);
  }
}
