/*
 * Declares the method through which Hilt hands a PaymentShortFragment its injected dependencies.
 */
package com.vp.aicaloriecounter.presentation.premium;

public interface PaymentShortFragment_GeneratedInjector {
  void injectPaymentShortFragment(PaymentShortFragment paymentShortFragment);
}
