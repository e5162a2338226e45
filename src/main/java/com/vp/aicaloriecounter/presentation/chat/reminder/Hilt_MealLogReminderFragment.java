/*
 * Supplies MealLogReminderFragment's inject step for HiltFragment, and both constructors only
 * forward to it. The component is cast to MealLogReminderFragment_GeneratedInjector and this to
 * MealLogReminderFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.chat.reminder;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of MealLogReminderFragment: injects it once through MealLogReminderFragment_GeneratedInjector.
 */
public abstract class Hilt_MealLogReminderFragment extends HiltFragment {
  Hilt_MealLogReminderFragment() {
    super();
  }

  Hilt_MealLogReminderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((MealLogReminderFragment_GeneratedInjector) component).injectMealLogReminderFragment((MealLogReminderFragment) this);
  }
}
