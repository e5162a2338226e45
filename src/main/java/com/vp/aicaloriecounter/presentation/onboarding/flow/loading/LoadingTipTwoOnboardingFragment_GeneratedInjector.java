/*
 * Declares one method that receives a LoadingTipTwoOnboardingFragment so an implementing class can
 * inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

public interface LoadingTipTwoOnboardingFragment_GeneratedInjector {
  void injectLoadingTipTwoOnboardingFragment(
      LoadingTipTwoOnboardingFragment loadingTipTwoOnboardingFragment);
}
