/*
 * Gives TrialOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of TrialOnboardingFragment: injects it once through TrialOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_TrialOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_TrialOnboardingFragment() {
    super();
  }

  Hilt_TrialOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((TrialOnboardingFragment_GeneratedInjector) component).injectTrialOnboardingFragment((TrialOnboardingFragment) this);
  }
}
