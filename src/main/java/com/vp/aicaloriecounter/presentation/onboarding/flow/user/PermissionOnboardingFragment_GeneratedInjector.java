/*
 * Declares one method that takes a PermissionOnboardingFragment so that its dependencies can be
 * injected.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

public interface PermissionOnboardingFragment_GeneratedInjector {
  void injectPermissionOnboardingFragment(
      PermissionOnboardingFragment permissionOnboardingFragment);
}
