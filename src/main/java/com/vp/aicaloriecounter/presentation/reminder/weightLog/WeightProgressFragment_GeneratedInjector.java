/*
 * Declares the single method through which the dependency graph injects a WeightProgressFragment.
 */
package com.vp.aicaloriecounter.presentation.reminder.weightLog;

public interface WeightProgressFragment_GeneratedInjector {
  void injectWeightProgressFragment(WeightProgressFragment weightProgressFragment);
}
