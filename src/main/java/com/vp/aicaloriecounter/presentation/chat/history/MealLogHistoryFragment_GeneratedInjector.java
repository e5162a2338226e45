/*
 * Declares the Dagger component hook that fills a MealLogHistoryFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.chat.history;

public interface MealLogHistoryFragment_GeneratedInjector {
  void injectMealLogHistoryFragment(MealLogHistoryFragment mealLogHistoryFragment);
}
