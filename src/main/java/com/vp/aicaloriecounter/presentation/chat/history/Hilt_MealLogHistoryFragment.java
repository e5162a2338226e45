/*
 * Supplies MealLogHistoryFragment's inject step for HiltBottomSheetFragment. It has only the
 * layout-id constructor, so a subclass must pass a layout id. A component that is not a
 * MealLogHistoryFragment_GeneratedInjector throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.chat.history;

import com.vp.aicaloriecounter.core.di.HiltBottomSheetFragment;

/**
 * Hilt base of MealLogHistoryFragment: injects it once through MealLogHistoryFragment_GeneratedInjector.
 */
public abstract class Hilt_MealLogHistoryFragment extends HiltBottomSheetFragment {
  Hilt_MealLogHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((MealLogHistoryFragment_GeneratedInjector) component).injectMealLogHistoryFragment((MealLogHistoryFragment) this);
  }
}
