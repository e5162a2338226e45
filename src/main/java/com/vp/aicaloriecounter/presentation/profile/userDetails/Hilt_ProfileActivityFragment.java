/*
 * Lets ProfileActivityFragment receive its fields from HiltFragment's component; the
 * package-private constructors keep every subclass inside this package.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileActivityFragment: injects it once through ProfileActivityFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileActivityFragment extends HiltFragment {
  Hilt_ProfileActivityFragment() {
    super();
  }

  Hilt_ProfileActivityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException unless component implements the injector and this object is a
   * ProfileActivityFragment.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileActivityFragment_GeneratedInjector) component).injectProfileActivityFragment((ProfileActivityFragment) this);
  }
}
