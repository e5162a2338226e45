/*
 * Gives EstimatedProgressOnboardingFragment a HiltFragment base: the constructors pass an optional
 * layout id up, and inject forwards the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of EstimatedProgressOnboardingFragment: injects it once through EstimatedProgressOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_EstimatedProgressOnboardingFragment extends HiltFragment {
  Hilt_EstimatedProgressOnboardingFragment() {
    super();
  }

  Hilt_EstimatedProgressOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException unless the component is an
   * EstimatedProgressOnboardingFragment_GeneratedInjector and this is an
   * EstimatedProgressOnboardingFragment.
   */
  @Override
  protected void inject(Object component) {
    ((EstimatedProgressOnboardingFragment_GeneratedInjector) component).injectEstimatedProgressOnboardingFragment((EstimatedProgressOnboardingFragment) this);
  }
}
