/*
 * Declares the single method through which the dependency graph injects a TodayFragment.
 */
package com.vp.aicaloriecounter.presentation.today;

public interface TodayFragment_GeneratedInjector {
  void injectTodayFragment(TodayFragment todayFragment);
}
