/*
 * Supplies ProgressFragment's inject step for HiltFragment, and both constructors only forward to
 * it. The component is cast to ProgressFragment_GeneratedInjector and this to ProgressFragment, so
 * a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.history;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProgressFragment: injects it once through ProgressFragment_GeneratedInjector.
 */
public abstract class Hilt_ProgressFragment extends HiltFragment {
  Hilt_ProgressFragment() {
    super();
  }

  Hilt_ProgressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((ProgressFragment_GeneratedInjector) component).injectProgressFragment((ProgressFragment) this);
  }
}
