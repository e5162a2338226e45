/*
 * Declares the method through which Hilt hands a ProfileCalorieGoalFragment its injected
 * dependencies.
 */
package com.vp.aicaloriecounter.presentation.profile.diet;

public interface ProfileCalorieGoalFragment_GeneratedInjector {
  void injectProfileCalorieGoalFragment(ProfileCalorieGoalFragment profileCalorieGoalFragment);
}
