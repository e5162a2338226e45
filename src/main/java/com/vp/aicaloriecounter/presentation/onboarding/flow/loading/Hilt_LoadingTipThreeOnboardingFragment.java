/*
 * Gives LoadingTipThreeOnboardingFragment a HiltFragment base with an optional layout id and an
 * inject override that hands the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.loading;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of LoadingTipThreeOnboardingFragment: injects it once through LoadingTipThreeOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_LoadingTipThreeOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_LoadingTipThreeOnboardingFragment() {
    super();
  }

  Hilt_LoadingTipThreeOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A component of another injector type makes the cast throw ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((LoadingTipThreeOnboardingFragment_GeneratedInjector) component).injectLoadingTipThreeOnboardingFragment((LoadingTipThreeOnboardingFragment) this);
  }
}
