/*
 * Gives WeightOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WeightOnboardingFragment: injects it once through WeightOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_WeightOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_WeightOnboardingFragment() {
    super();
  }

  Hilt_WeightOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((WeightOnboardingFragment_GeneratedInjector) component).injectWeightOnboardingFragment((WeightOnboardingFragment) this);
  }
}
