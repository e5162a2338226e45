/*
 * Gives ProfileCalorieRatioFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileCalorieRatioFragment: injects it once through ProfileCalorieRatioFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileCalorieRatioFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ProfileCalorieRatioFragment() {
    super();
  }

  Hilt_ProfileCalorieRatioFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileCalorieRatioFragment_GeneratedInjector) component).injectProfileCalorieRatioFragment((ProfileCalorieRatioFragment) this);
  }
}
