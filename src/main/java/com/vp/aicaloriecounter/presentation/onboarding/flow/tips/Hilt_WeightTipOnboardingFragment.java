/*
 * Gives WeightTipOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WeightTipOnboardingFragment: injects it once through WeightTipOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_WeightTipOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_WeightTipOnboardingFragment() {
    super();
  }

  Hilt_WeightTipOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((WeightTipOnboardingFragment_GeneratedInjector) component).injectWeightTipOnboardingFragment((WeightTipOnboardingFragment) this);
  }
}
