/*
 * Declares the one method that fills an ExerciseSearchFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.exercise.search;

public interface ExerciseSearchFragment_GeneratedInjector {
  void injectExerciseSearchFragment(ExerciseSearchFragment exerciseSearchFragment);
}
