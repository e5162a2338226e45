package com.vp.aicaloriecounter.presentation.mealDetails;

/**
 * Hilt calls this to fill the fragment's injected fields.
 */
public interface MealDetailsFragment_GeneratedInjector {
  void injectMealDetailsFragment(MealDetailsFragment mealDetailsFragment);
}
