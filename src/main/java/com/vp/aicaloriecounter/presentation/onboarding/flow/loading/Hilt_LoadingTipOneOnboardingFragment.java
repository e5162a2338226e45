/*
 * Gives LoadingTipOneOnboardingFragment a HiltFragment base with an optional layout id and an
 * inject override that hands the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of LoadingTipOneOnboardingFragment: injects it once through LoadingTipOneOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_LoadingTipOneOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_LoadingTipOneOnboardingFragment() {
    super();
  }

  Hilt_LoadingTipOneOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A component of another injector type makes the cast throw ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((LoadingTipOneOnboardingFragment_GeneratedInjector) component).injectLoadingTipOneOnboardingFragment((LoadingTipOneOnboardingFragment) this);
  }
}
