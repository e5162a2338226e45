/*
 * Supplies SurveyDialogFragment's inject step for HiltDialogFragment, and both constructors only
 * forward to it. The component is cast to SurveyDialogFragment_GeneratedInjector and this to
 * SurveyDialogFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.dialogs.survey;

import com.vp.aicaloriecounter.core.di.HiltDialogFragment;

/**
 * Hilt base of SurveyDialogFragment: injects it once through SurveyDialogFragment_GeneratedInjector.
 */
public abstract class Hilt_SurveyDialogFragment extends HiltDialogFragment {
  Hilt_SurveyDialogFragment() {
    super();
  }

  Hilt_SurveyDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((SurveyDialogFragment_GeneratedInjector) component).injectSurveyDialogFragment((SurveyDialogFragment) this);
  }
}
