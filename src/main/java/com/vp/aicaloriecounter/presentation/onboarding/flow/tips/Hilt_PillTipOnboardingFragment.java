/*
 * Gives PillTipOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of PillTipOnboardingFragment: injects it once through PillTipOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_PillTipOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_PillTipOnboardingFragment() {
    super();
  }

  Hilt_PillTipOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((PillTipOnboardingFragment_GeneratedInjector) component).injectPillTipOnboardingFragment((PillTipOnboardingFragment) this);
  }
}
