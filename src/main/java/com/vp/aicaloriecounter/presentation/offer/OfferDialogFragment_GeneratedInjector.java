/*
 * Declares the method a component uses to inject OfferDialogFragment's dependencies.
 */
package com.vp.aicaloriecounter.presentation.offer;

public interface OfferDialogFragment_GeneratedInjector {
  void injectOfferDialogFragment(OfferDialogFragment offerDialogFragment);
}
