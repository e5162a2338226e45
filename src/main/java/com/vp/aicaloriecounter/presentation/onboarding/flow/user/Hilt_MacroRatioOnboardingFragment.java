/*
 * Gives MacroRatioOnboardingFragment a HiltFragment base; the constructors take an optional layout
 * id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of MacroRatioOnboardingFragment: injects it once through MacroRatioOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_MacroRatioOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_MacroRatioOnboardingFragment() {
    super();
  }

  Hilt_MacroRatioOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a MacroRatioOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((MacroRatioOnboardingFragment_GeneratedInjector) component).injectMacroRatioOnboardingFragment((MacroRatioOnboardingFragment) this);
  }
}
