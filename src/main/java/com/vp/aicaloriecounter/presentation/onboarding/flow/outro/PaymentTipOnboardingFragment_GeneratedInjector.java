/*
 * Declares one method that takes a PaymentTipOnboardingFragment so its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

public interface PaymentTipOnboardingFragment_GeneratedInjector {
  void injectPaymentTipOnboardingFragment(
      PaymentTipOnboardingFragment paymentTipOnboardingFragment);
}
