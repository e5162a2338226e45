/*
 * Gives EstimatedProgressOnboardingV2Fragment a HiltFragment base: the constructors pass an
 * optional layout id up, and inject forwards the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.outro;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of EstimatedProgressOnboardingV2Fragment: injects it once through EstimatedProgressOnboardingV2Fragment_GeneratedInjector.
 */
public abstract class Hilt_EstimatedProgressOnboardingV2Fragment extends HiltFragment {
  Hilt_EstimatedProgressOnboardingV2Fragment() {
    super();
  }

  Hilt_EstimatedProgressOnboardingV2Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException unless the component is an
   * EstimatedProgressOnboardingV2Fragment_GeneratedInjector and this is an
   * EstimatedProgressOnboardingV2Fragment.
   */
  @Override
  protected void inject(Object component) {
    ((EstimatedProgressOnboardingV2Fragment_GeneratedInjector) component).injectEstimatedProgressOnboardingV2Fragment((EstimatedProgressOnboardingV2Fragment) this);
  }
}
