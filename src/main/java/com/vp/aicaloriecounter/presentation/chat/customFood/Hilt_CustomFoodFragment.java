/*
 * Supplies CustomFoodFragment's inject step for HiltFragment, and both constructors only forward
 * to it. The component is cast to CustomFoodFragment_GeneratedInjector and this to
 * CustomFoodFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.chat.customFood;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of CustomFoodFragment: injects it once through CustomFoodFragment_GeneratedInjector.
 */
public abstract class Hilt_CustomFoodFragment extends HiltFragment {
  Hilt_CustomFoodFragment() {
    super();
  }

  Hilt_CustomFoodFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((CustomFoodFragment_GeneratedInjector) component).injectCustomFoodFragment((CustomFoodFragment) this);
  }
}
