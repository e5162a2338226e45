/*
 * Gives PermissionOnboardingFragment a HiltFragment base; the constructors take an optional layout
 * id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of PermissionOnboardingFragment: injects it once through PermissionOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_PermissionOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_PermissionOnboardingFragment() {
    super();
  }

  Hilt_PermissionOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a PermissionOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((PermissionOnboardingFragment_GeneratedInjector) component).injectPermissionOnboardingFragment((PermissionOnboardingFragment) this);
  }
}
