/*
 * Declares one method that receives a LoadingTipThreeOnboardingFragment so an implementing class
 * can inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

public interface LoadingTipThreeOnboardingFragment_GeneratedInjector {
  void injectLoadingTipThreeOnboardingFragment(
      LoadingTipThreeOnboardingFragment loadingTipThreeOnboardingFragment);
}
