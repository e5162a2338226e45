/*
 * Gives WorldFirstOnboardingFragment a HiltFragment base; the constructors take an optional layout
 * id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WorldFirstOnboardingFragment: injects it once through WorldFirstOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_WorldFirstOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_WorldFirstOnboardingFragment() {
    super();
  }

  Hilt_WorldFirstOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a WorldFirstOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((WorldFirstOnboardingFragment_GeneratedInjector) component).injectWorldFirstOnboardingFragment((WorldFirstOnboardingFragment) this);
  }
}
