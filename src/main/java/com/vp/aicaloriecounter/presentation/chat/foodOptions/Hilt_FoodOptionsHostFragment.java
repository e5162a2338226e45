/*
 * Supplies FoodOptionsHostFragment's inject step for HiltBottomSheetFragment. It has only the
 * layout-id constructor, so a subclass must pass a layout id. A component that is not a
 * FoodOptionsHostFragment_GeneratedInjector throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions;

import com.vp.aicaloriecounter.core.di.HiltBottomSheetFragment;

/**
 * Hilt base of FoodOptionsHostFragment: injects it once through FoodOptionsHostFragment_GeneratedInjector.
 */
public abstract class Hilt_FoodOptionsHostFragment extends HiltBottomSheetFragment {
  Hilt_FoodOptionsHostFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((FoodOptionsHostFragment_GeneratedInjector) component).injectFoodOptionsHostFragment((FoodOptionsHostFragment) this);
  }
}
