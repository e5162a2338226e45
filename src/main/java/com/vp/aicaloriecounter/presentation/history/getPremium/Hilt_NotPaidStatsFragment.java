/*
 * Supplies NotPaidStatsFragment's inject step for HiltFragment, and both constructors only forward
 * to it. The component is cast to NotPaidStatsFragment_GeneratedInjector and this to
 * NotPaidStatsFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.history.getPremium;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of NotPaidStatsFragment: injects it once through NotPaidStatsFragment_GeneratedInjector.
 */
public abstract class Hilt_NotPaidStatsFragment extends HiltFragment {
  Hilt_NotPaidStatsFragment() {
    super();
  }

  Hilt_NotPaidStatsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((NotPaidStatsFragment_GeneratedInjector) component).injectNotPaidStatsFragment((NotPaidStatsFragment) this);
  }
}
