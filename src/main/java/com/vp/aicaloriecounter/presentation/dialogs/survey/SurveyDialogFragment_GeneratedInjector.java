/*
 * Declares the one method that fills a SurveyDialogFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.dialogs.survey;

public interface SurveyDialogFragment_GeneratedInjector {
  void injectSurveyDialogFragment(
      SurveyDialogFragment surveyDialogFragment);
}
