/*
 * Declares the one method through which a MainActivity receives its injected dependencies.
 */
package com.vp.aicaloriecounter.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
