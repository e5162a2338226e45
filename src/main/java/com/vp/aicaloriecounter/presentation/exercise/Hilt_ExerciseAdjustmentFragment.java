/*
 * Supplies ExerciseAdjustmentFragment's inject step for HiltFragment, and both constructors only
 * forward to it. The component is cast to ExerciseAdjustmentFragment_GeneratedInjector and this to
 * ExerciseAdjustmentFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.exercise;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ExerciseAdjustmentFragment: injects it once through ExerciseAdjustmentFragment_GeneratedInjector.
 */
public abstract class Hilt_ExerciseAdjustmentFragment extends HiltFragment {
  Hilt_ExerciseAdjustmentFragment() {
    super();
  }

  Hilt_ExerciseAdjustmentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((ExerciseAdjustmentFragment_GeneratedInjector) component).injectExerciseAdjustmentFragment((ExerciseAdjustmentFragment) this);
  }
}
