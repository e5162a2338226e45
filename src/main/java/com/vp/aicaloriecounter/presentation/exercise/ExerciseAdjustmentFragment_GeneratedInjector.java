/*
 * Declares the one method that fills an ExerciseAdjustmentFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.exercise;

public interface ExerciseAdjustmentFragment_GeneratedInjector {
  void injectExerciseAdjustmentFragment(ExerciseAdjustmentFragment exerciseAdjustmentFragment);
}
