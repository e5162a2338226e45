/*
 * Declares the one method used to inject dependencies into a ProfileWeightGoalFragment.
 */
package com.vp.aicaloriecounter.presentation.profile.userDetails;

public interface ProfileWeightGoalFragment_GeneratedInjector {
  void injectProfileWeightGoalFragment(ProfileWeightGoalFragment profileWeightGoalFragment);
}
