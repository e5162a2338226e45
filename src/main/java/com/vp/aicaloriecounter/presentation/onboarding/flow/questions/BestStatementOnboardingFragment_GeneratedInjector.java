/*
 * Declares one method that receives a BestStatementOnboardingFragment so an implementing class can
 * inject its dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

public interface BestStatementOnboardingFragment_GeneratedInjector {
  void injectBestStatementOnboardingFragment(
      BestStatementOnboardingFragment bestStatementOnboardingFragment);
}
