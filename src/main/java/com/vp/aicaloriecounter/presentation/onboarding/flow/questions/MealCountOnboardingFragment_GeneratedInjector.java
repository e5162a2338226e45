/*
 * Declares one method that takes a MealCountOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface MealCountOnboardingFragment_GeneratedInjector {
  void injectMealCountOnboardingFragment(MealCountOnboardingFragment mealCountOnboardingFragment);
}
