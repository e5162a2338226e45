/*
 * Gives BestStatementOnboardingFragment a HiltFragment base; the constructors take an optional
 * layout id, and inject passes the fragment to its component's injector method.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.questions;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of BestStatementOnboardingFragment: injects it once through BestStatementOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_BestStatementOnboardingFragment extends HiltFragment {
  /**
   * Package-private constructors keep subclassing within this package.
   */
  Hilt_BestStatementOnboardingFragment() {
    super();
  }

  Hilt_BestStatementOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must be a BestStatementOnboardingFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject(Object component) {
    ((BestStatementOnboardingFragment_GeneratedInjector) component).injectBestStatementOnboardingFragment((BestStatementOnboardingFragment) this);
  }
}
