/*
 * Gives ProfileHeightFragment its injected fields through HiltFragment; only classes in this
 * package can call either constructor.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileHeightFragment: injects it once through ProfileHeightFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileHeightFragment extends HiltFragment {
  Hilt_ProfileHeightFragment() {
    super();
  }

  Hilt_ProfileHeightFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both casts must hold: component implements the injector interface, and this is a
   * ProfileHeightFragment.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileHeightFragment_GeneratedInjector) component).injectProfileHeightFragment((ProfileHeightFragment) this);
  }
}
