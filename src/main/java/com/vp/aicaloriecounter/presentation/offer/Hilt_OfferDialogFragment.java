/*
 * Supplies OfferDialogFragment's base class: it forwards a layout id to HiltBaseDialogFragment and
 * implements that class's inject hook for this dialog.
 */
package com.vp.aicaloriecounter.presentation.offer;

import com.vp.aicaloriecounter.core.di.HiltBaseDialogFragment;

/**
 * Hilt base of OfferDialogFragment: injects it once through OfferDialogFragment_GeneratedInjector.
 */
public abstract class Hilt_OfferDialogFragment extends HiltBaseDialogFragment {
  Hilt_OfferDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be an OfferDialogFragment_GeneratedInjector and this must be an
   * OfferDialogFragment, or a cast throws ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((OfferDialogFragment_GeneratedInjector) component).injectOfferDialogFragment((OfferDialogFragment) this);
  }
}
