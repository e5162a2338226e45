/*
 * Gives UserGoalOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of UserGoalOnboardingFragment: injects it once through UserGoalOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_UserGoalOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_UserGoalOnboardingFragment() {
    super();
  }

  Hilt_UserGoalOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((UserGoalOnboardingFragment_GeneratedInjector) component).injectUserGoalOnboardingFragment((UserGoalOnboardingFragment) this);
  }
}
