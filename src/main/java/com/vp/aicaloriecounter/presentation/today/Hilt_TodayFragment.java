/*
 * Connects TodayFragment to HiltFragment's component; the package-private constructors confine
 * subclasses to this package.
 */
package com.vp.aicaloriecounter.presentation.today;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of TodayFragment: injects it once through TodayFragment_GeneratedInjector.
 */
public abstract class Hilt_TodayFragment extends HiltFragment {
  Hilt_TodayFragment() {
    super();
  }

  Hilt_TodayFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Casts component to the injector and this to TodayFragment; either mismatch throws.
   */
  @Override
  protected void inject(Object component) {
    ((TodayFragment_GeneratedInjector) component).injectTodayFragment((TodayFragment) this);
  }
}
