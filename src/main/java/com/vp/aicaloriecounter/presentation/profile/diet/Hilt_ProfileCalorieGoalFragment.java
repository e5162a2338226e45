/*
 * Gives ProfileCalorieGoalFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileCalorieGoalFragment: injects it once through ProfileCalorieGoalFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileCalorieGoalFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ProfileCalorieGoalFragment() {
    super();
  }

  Hilt_ProfileCalorieGoalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileCalorieGoalFragment_GeneratedInjector) component).injectProfileCalorieGoalFragment((ProfileCalorieGoalFragment) this);
  }
}
