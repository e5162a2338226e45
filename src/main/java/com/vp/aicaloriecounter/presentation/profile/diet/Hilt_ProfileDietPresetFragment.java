/*
 * Gives ProfileDietPresetFragment a HiltFragment base with an optional layout id and an inject
 * override that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ProfileDietPresetFragment: injects it once through ProfileDietPresetFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileDietPresetFragment extends HiltFragment {
  /**
   * Package-private, so only same-package classes can extend it.
   */
  Hilt_ProfileDietPresetFragment() {
    super();
  }

  Hilt_ProfileDietPresetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ProfileDietPresetFragment_GeneratedInjector) component).injectProfileDietPresetFragment((ProfileDietPresetFragment) this);
  }
}
