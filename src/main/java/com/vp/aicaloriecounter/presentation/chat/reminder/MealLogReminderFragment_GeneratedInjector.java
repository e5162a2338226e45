/*
 * Declares the Dagger component hook that fills a MealLogReminderFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.chat.reminder;

public interface MealLogReminderFragment_GeneratedInjector {
  void injectMealLogReminderFragment(MealLogReminderFragment mealLogReminderFragment);
}
