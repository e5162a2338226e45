/*
 * Declares the method a component uses to inject OfferFragment's dependencies.
 */
package com.vp.aicaloriecounter.presentation.offer;

public interface OfferFragment_GeneratedInjector {
  void injectOfferFragment(OfferFragment offerFragment);
}
