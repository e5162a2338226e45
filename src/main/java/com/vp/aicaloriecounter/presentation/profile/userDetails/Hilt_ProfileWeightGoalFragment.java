/*
 * Gives ProfileWeightGoalFragment its fields from HiltFragment's component; the constructors are
 * package-private, so subclasses stay in this package.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileWeightGoalFragment: injects it once through ProfileWeightGoalFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileWeightGoalFragment extends HiltFragment {
  Hilt_ProfileWeightGoalFragment() {
    super();
  }

  Hilt_ProfileWeightGoalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A ClassCastException follows if component lacks the injector interface or this is another
   * subclass.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileWeightGoalFragment_GeneratedInjector) component).injectProfileWeightGoalFragment((ProfileWeightGoalFragment) this);
  }
}
