/*
 * Gives ReminderTipOnboardingFragment a HiltFragment base; the constructors take an optional
 * layout id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ReminderTipOnboardingFragment: injects it once through ReminderTipOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_ReminderTipOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_ReminderTipOnboardingFragment() {
    super();
  }

  Hilt_ReminderTipOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a ReminderTipOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((ReminderTipOnboardingFragment_GeneratedInjector) component).injectReminderTipOnboardingFragment((ReminderTipOnboardingFragment) this);
  }
}
