/*
 * Gives PaymentTipOnboardingFragment a HiltFragment base; the constructors take an optional layout
 * id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of PaymentTipOnboardingFragment: injects it once through PaymentTipOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_PaymentTipOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_PaymentTipOnboardingFragment() {
    super();
  }

  Hilt_PaymentTipOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a PaymentTipOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((PaymentTipOnboardingFragment_GeneratedInjector) component).injectPaymentTipOnboardingFragment((PaymentTipOnboardingFragment) this);
  }
}
