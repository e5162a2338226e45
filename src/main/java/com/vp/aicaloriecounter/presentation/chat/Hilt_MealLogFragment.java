/*
 * Supplies MealLogFragment's inject step for HiltFragment; both constructors only forward to it.
 * The component is cast to MealLogFragment_GeneratedInjector and this to MealLogFragment, so a
 * mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.chat;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of MealLogFragment: injects it once through MealLogFragment_GeneratedInjector.
 */
public abstract class Hilt_MealLogFragment extends HiltFragment {
  Hilt_MealLogFragment() {
    super();
  }

  Hilt_MealLogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((MealLogFragment_GeneratedInjector) component).injectMealLogFragment((MealLogFragment) this);
  }
}
