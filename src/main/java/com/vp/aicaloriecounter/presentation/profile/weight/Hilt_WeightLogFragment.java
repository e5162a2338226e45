/*
 * Connects WeightLogFragment to HiltFragment's component; the package-private constructors confine
 * subclasses to this package.
 */
package com.vp.aicaloriecounter.presentation.profile.weight;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of WeightLogFragment: injects it once through WeightLogFragment_GeneratedInjector.
 */
public abstract class Hilt_WeightLogFragment extends HiltFragment {
  Hilt_WeightLogFragment() {
    super();
  }

  Hilt_WeightLogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Casts component to the injector and this to WeightLogFragment; either mismatch throws.
   */
  @Override
  protected void inject(Object component) {
    ((WeightLogFragment_GeneratedInjector) component).injectWeightLogFragment((WeightLogFragment) this);
  }
}
