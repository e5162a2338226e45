/*
 * Gives MealCountOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of MealCountOnboardingFragment: injects it once through MealCountOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_MealCountOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_MealCountOnboardingFragment() {
    super();
  }

  Hilt_MealCountOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((MealCountOnboardingFragment_GeneratedInjector) component).injectMealCountOnboardingFragment((MealCountOnboardingFragment) this);
  }
}
