package com.vp.aicaloriecounter.presentation.chat;

/**
 * Declares the call that fills a MealLogFragment's injected fields.
 */
public interface MealLogFragment_GeneratedInjector {
  void injectMealLogFragment(MealLogFragment mealLogFragment);
}
