/*
 * Declares one method that takes a LoadingOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

public interface LoadingOnboardingFragment_GeneratedInjector {
  void injectLoadingOnboardingFragment(LoadingOnboardingFragment loadingOnboardingFragment);
}
