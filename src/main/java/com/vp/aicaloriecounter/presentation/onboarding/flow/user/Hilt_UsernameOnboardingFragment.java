/*
 * Gives UsernameOnboardingFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.flow.user;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of UsernameOnboardingFragment: injects it once through UsernameOnboardingFragment_GeneratedInjector.
 */
public abstract class Hilt_UsernameOnboardingFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_UsernameOnboardingFragment() {
    super();
  }

  Hilt_UsernameOnboardingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((UsernameOnboardingFragment_GeneratedInjector) component).injectUsernameOnboardingFragment((UsernameOnboardingFragment) this);
  }
}
