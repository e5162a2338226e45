/*
 * Supplies MealDetailsFragment's inject step for HiltFragment, and both constructors only forward
 * to it. The component is cast to MealDetailsFragment_GeneratedInjector and this to
 * MealDetailsFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.mealDetails;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of MealDetailsFragment: injects it once through MealDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_MealDetailsFragment extends HiltFragment {
  Hilt_MealDetailsFragment() {
    super();
  }

  Hilt_MealDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((MealDetailsFragment_GeneratedInjector) component).injectMealDetailsFragment((MealDetailsFragment) this);
  }
}
