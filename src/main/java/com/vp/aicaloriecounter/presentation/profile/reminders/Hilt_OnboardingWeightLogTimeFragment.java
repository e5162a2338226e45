/*
 * Gives OnboardingWeightLogTimeFragment a HiltFragment base; the constructors take an optional
 * layout id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.profile.reminders;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of OnboardingWeightLogTimeFragment: injects it once through OnboardingWeightLogTimeFragment_GeneratedInjector.
 */
public abstract class Hilt_OnboardingWeightLogTimeFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_OnboardingWeightLogTimeFragment() {
    super();
  }

  Hilt_OnboardingWeightLogTimeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be an OnboardingWeightLogTimeFragment_GeneratedInjector, or the cast
   * throws.
   */
  @Override
  protected void inject(Object component) {
    ((OnboardingWeightLogTimeFragment_GeneratedInjector) component).injectOnboardingWeightLogTimeFragment((OnboardingWeightLogTimeFragment) this);
  }
}
