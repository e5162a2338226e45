/*
 * Declares the method through which Hilt hands a ChatTipsFragment its injected dependencies.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips;

public interface ChatTipsFragment_GeneratedInjector {
  void injectChatTipsFragment(ChatTipsFragment chatTipsFragment);
}
