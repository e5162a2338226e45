/*
 * Declares one method that takes a UsernameOnboardingFragment so its dependencies can be injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface UsernameOnboardingFragment_GeneratedInjector {
  void injectUsernameOnboardingFragment(UsernameOnboardingFragment usernameOnboardingFragment);
}
