/*
 * Declares the one method used to inject dependencies into a ProfileActivityFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

public interface ProfileActivityFragment_GeneratedInjector {
  void injectProfileActivityFragment(ProfileActivityFragment profileActivityFragment);
}
