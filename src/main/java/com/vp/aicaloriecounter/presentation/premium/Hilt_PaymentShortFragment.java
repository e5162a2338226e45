/*
 * Supplies PaymentShortFragment's base class: it forwards a layout id to HiltBottomSheetFragment
 * and overrides that class's inject hook for this sheet.
 */
package com.vp.aicaloriecounter.presentation.premium;

import com.vp.aicaloriecounter.core.di.HiltBottomSheetFragment;

/**
 * Hilt base of PaymentShortFragment: injects it once through PaymentShortFragment_GeneratedInjector.
 */
public abstract class Hilt_PaymentShortFragment extends HiltBottomSheetFragment {
  Hilt_PaymentShortFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A component that is not a PaymentShortFragment_GeneratedInjector makes the cast throw
   * ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((PaymentShortFragment_GeneratedInjector) component).injectPaymentShortFragment((PaymentShortFragment) this);
  }
}
