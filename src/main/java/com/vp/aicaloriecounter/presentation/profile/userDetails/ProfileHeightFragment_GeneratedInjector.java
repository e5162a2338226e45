/*
 * Declares the one method used to inject dependencies into a ProfileHeightFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

public interface ProfileHeightFragment_GeneratedInjector {
  void injectProfileHeightFragment(ProfileHeightFragment profileHeightFragment);
}
