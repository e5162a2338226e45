/*
 * Supplies FoodOptionsFragment's inject step for HiltFragment, and both constructors only forward
 * to it. The component is cast to FoodOptionsFragment_GeneratedInjector and this to
 * FoodOptionsFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of FoodOptionsFragment: injects it once through FoodOptionsFragment_GeneratedInjector.
 */
public abstract class Hilt_FoodOptionsFragment extends HiltFragment {
  Hilt_FoodOptionsFragment() {
    super();
  }

  Hilt_FoodOptionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((FoodOptionsFragment_GeneratedInjector) component).injectFoodOptionsFragment((FoodOptionsFragment) this);
  }
}
