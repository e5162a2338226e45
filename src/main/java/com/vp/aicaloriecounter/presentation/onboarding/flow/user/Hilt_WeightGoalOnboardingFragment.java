/*
 * Gives WeightGoalOnboardingFragment a HiltFragment base; the constructors take an optional layout
 * id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WeightGoalOnboardingFragment: injects it once through WeightGoalOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_WeightGoalOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_WeightGoalOnboardingFragment() {
    super();
  }

  Hilt_WeightGoalOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a WeightGoalOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((WeightGoalOnboardingFragment_GeneratedInjector) component).injectWeightGoalOnboardingFragment((WeightGoalOnboardingFragment) this);
  }
}
