/*
 * Gives ChatTipsFragment a HiltFragment base with an optional layout id and an inject override
 * that passes the fragment to its component.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ChatTipsFragment: injects it once through ChatTipsFragment_GeneratedInjector.
 */
public abstract class Hilt_ChatTipsFragment extends HiltFragment {
  Hilt_ChatTipsFragment() {
    super();
  }

  Hilt_ChatTipsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException for a component of another injector type.
   */
  @Override
  protected void inject(Object component) {
    ((ChatTipsFragment_GeneratedInjector) component).injectChatTipsFragment((ChatTipsFragment) this);
  }
}
