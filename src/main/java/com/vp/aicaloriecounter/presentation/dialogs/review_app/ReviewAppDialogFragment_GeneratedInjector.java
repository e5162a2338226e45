/*
 * Declares the Dagger component hook that fills a ReviewAppDialogFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app;

public interface ReviewAppDialogFragment_GeneratedInjector {
  void injectReviewAppDialogFragment(ReviewAppDialogFragment reviewAppDialogFragment);
}
