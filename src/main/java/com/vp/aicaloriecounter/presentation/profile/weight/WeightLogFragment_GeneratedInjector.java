/*
 * Declares the one method used to inject dependencies into a WeightLogFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.weight;

public interface WeightLogFragment_GeneratedInjector {
  void injectWeightLogFragment(WeightLogFragment weightLogFragment);
}
