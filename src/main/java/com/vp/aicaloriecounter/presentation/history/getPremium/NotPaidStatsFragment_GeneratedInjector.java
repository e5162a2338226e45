/*
 * Declares the one method that fills a NotPaidStatsFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.history.getPremium;

public interface NotPaidStatsFragment_GeneratedInjector {
  void injectNotPaidStatsFragment(NotPaidStatsFragment notPaidStatsFragment);
}
