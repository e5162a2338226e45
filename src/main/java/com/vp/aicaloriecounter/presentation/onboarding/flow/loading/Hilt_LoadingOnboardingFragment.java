/*
 * Gives LoadingOnboardingFragment a HiltFragment base; its constructors only pass to
 * HiltFragment's, and inject hands the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of LoadingOnboardingFragment: injects it once through LoadingOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_LoadingOnboardingFragment extends HiltFragment {
  Hilt_LoadingOnboardingFragment() {
    super();
  }

  Hilt_LoadingOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException if the component is not a
   * LoadingOnboardingFragment_GeneratedInjector.
   */
  @Override
  protected void inject(Object component) {
    ((LoadingOnboardingFragment_GeneratedInjector) component).injectLoadingOnboardingFragment((LoadingOnboardingFragment) this);
  }
}
