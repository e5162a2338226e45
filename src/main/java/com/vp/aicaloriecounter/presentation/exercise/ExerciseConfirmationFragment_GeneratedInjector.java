/*
 * Declares the one method that fills an ExerciseConfirmationFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.exercise;

public interface ExerciseConfirmationFragment_GeneratedInjector {
  void injectExerciseConfirmationFragment(ExerciseConfirmationFragment exerciseConfirmationFragment);
}
