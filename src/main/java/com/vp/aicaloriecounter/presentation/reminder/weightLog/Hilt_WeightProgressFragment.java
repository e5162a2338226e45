/*
 * Lets WeightProgressFragment take its fields from HiltFragment's component; the package-private
 * constructors confine subclasses to this package.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WeightProgressFragment: injects it once through WeightProgressFragment_GeneratedInjector.
 */
public abstract class Hilt_WeightProgressFragment extends HiltFragment {
  Hilt_WeightProgressFragment() {
    super();
  }

  Hilt_WeightProgressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts must hold, for component and for this, or a ClassCastException is thrown.
   */
  @Override
  protected void inject(Object component) {
    ((WeightProgressFragment_GeneratedInjector) component).injectWeightProgressFragment((WeightProgressFragment) this);
  }
}
