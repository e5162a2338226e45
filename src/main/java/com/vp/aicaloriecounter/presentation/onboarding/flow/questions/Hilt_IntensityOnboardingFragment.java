/*
 * Gives IntensityOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of IntensityOnboardingFragment: injects it once through IntensityOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_IntensityOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_IntensityOnboardingFragment() {
    super();
  }

  Hilt_IntensityOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((IntensityOnboardingFragment_GeneratedInjector) component).injectIntensityOnboardingFragment((IntensityOnboardingFragment) this);
  }
}
