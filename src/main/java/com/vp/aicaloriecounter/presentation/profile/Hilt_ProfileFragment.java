/*
 * Gives ProfileFragment a HiltFragment base with an optional layout id and an inject override that
 * passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileFragment: injects it once through ProfileFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileFragment extends HiltFragment {
  Hilt_ProfileFragment() {
    super();
  }

  Hilt_ProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileFragment_GeneratedInjector) component).injectProfileFragment((ProfileFragment) this);
  }
}
