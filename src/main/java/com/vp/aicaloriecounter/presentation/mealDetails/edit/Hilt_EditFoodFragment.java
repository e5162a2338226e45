/*
 * Supplies EditFoodFragment's base class: it passes a layout id up to HiltBottomSheetFragment and
 * overrides that class's inject hook to hand the fragment to its injector.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit;

import com.vp.aicaloriecounter.core.di.HiltBottomSheetFragment;

/**
 * Hilt base of EditFoodFragment: injects it once through EditFoodFragment_GeneratedInjector.
 */
public abstract class Hilt_EditFoodFragment extends HiltBottomSheetFragment {
  Hilt_EditFoodFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts throw ClassCastException if the component is not an
   * EditFoodFragment_GeneratedInjector or this object is not an EditFoodFragment.
   */
  @Override
  protected void inject(Object component) {
    ((EditFoodFragment_GeneratedInjector) component).injectEditFoodFragment((EditFoodFragment) this);
  }
}
