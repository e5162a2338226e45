/*
 * Supplies OfferFragment's base class on top of HiltFragment, with or without a layout id, and
 * overrides the inject hook.
 */
package com.vp.aicaloriecounter.presentation.offer;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of OfferFragment: injects it once through OfferFragment_GeneratedInjector.
 */
public abstract class Hilt_OfferFragment extends HiltFragment {
  Hilt_OfferFragment() {
    super();
  }

  Hilt_OfferFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Casts the component to its injector and this to OfferFragment; a mismatch throws
   * ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((OfferFragment_GeneratedInjector) component).injectOfferFragment((OfferFragment) this);
  }
}
