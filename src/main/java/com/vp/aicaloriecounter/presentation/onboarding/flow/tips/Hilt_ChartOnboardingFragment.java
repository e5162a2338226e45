/*
 * Gives ChartOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ChartOnboardingFragment: injects it once through ChartOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_ChartOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ChartOnboardingFragment() {
    super();
  }

  Hilt_ChartOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ChartOnboardingFragment_GeneratedInjector) component).injectChartOnboardingFragment((ChartOnboardingFragment) this);
  }
}
