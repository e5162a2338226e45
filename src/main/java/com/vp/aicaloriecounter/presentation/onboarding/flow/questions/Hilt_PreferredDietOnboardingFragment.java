/*
 * Gives PreferredDietOnboardingFragment a HiltFragment base; the constructors take an optional
 * layout id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of PreferredDietOnboardingFragment: injects it once through PreferredDietOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_PreferredDietOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_PreferredDietOnboardingFragment() {
    super();
  }

  Hilt_PreferredDietOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a PreferredDietOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((PreferredDietOnboardingFragment_GeneratedInjector) component).injectPreferredDietOnboardingFragment((PreferredDietOnboardingFragment) this);
  }
}
