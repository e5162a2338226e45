/*
 * Declares one method that receives a LoadingTipOneOnboardingFragment so an implementing class can
 * inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

public interface LoadingTipOneOnboardingFragment_GeneratedInjector {
  void injectLoadingTipOneOnboardingFragment(
      LoadingTipOneOnboardingFragment loadingTipOneOnboardingFragment);
}
