/*
 * Links BaseOnboardingFragment to HiltFragment: the constructors pass an optional layout id up,
 * and inject forwards the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of BaseOnboardingFragment: injects it once through BaseOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_BaseOnboardingFragment extends HiltFragment {
  Hilt_BaseOnboardingFragment() {
    super();
  }

  Hilt_BaseOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The downcast of this succeeds only when the runtime object is a BaseOnboardingFragment.
   */
  @Override
  protected void inject(Object component) {
    ((BaseOnboardingFragment_GeneratedInjector) component).injectBaseOnboardingFragment((BaseOnboardingFragment) this);
  }
}
