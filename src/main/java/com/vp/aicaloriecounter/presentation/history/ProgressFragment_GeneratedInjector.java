/*
 * Declares the one method that fills a ProgressFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.history;

public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}
