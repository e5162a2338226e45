/*
 * Supplies ReviewAppDialogFragment's inject step for HiltDialogFragment, and both constructors
 * only forward to it. The component is cast to ReviewAppDialogFragment_GeneratedInjector and this
 * to ReviewAppDialogFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app;

import com.vp.aicaloriecounter.core.di.HiltDialogFragment;

/**
 * Hilt base of ReviewAppDialogFragment: injects it once through ReviewAppDialogFragment_GeneratedInjector.
 */
public abstract class Hilt_ReviewAppDialogFragment extends HiltDialogFragment {
  Hilt_ReviewAppDialogFragment() {
    super();
  }

  Hilt_ReviewAppDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((ReviewAppDialogFragment_GeneratedInjector) component).injectReviewAppDialogFragment((ReviewAppDialogFragment) this);
  }
}
