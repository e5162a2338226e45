/*
 * Gives LoadingTipTwoOnboardingFragment a HiltFragment base with an optional layout id and an
 * inject override that hands the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of LoadingTipTwoOnboardingFragment: injects it once through LoadingTipTwoOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_LoadingTipTwoOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_LoadingTipTwoOnboardingFragment() {
    super();
  }

  Hilt_LoadingTipTwoOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A component of another injector type makes the cast throw ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((LoadingTipTwoOnboardingFragment_GeneratedInjector) component).injectLoadingTipTwoOnboardingFragment((LoadingTipTwoOnboardingFragment) this);
  }
}
