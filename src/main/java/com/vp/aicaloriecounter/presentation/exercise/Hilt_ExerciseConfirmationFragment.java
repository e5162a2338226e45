/*
 * Supplies ExerciseConfirmationFragment's inject step for HiltBottomSheetFragment. It has only the
 * layout-id constructor, so a subclass must pass a layout id. A component that is not an
 * ExerciseConfirmationFragment_GeneratedInjector throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.exercise;

import com.vp.aicaloriecounter.core.di.HiltBottomSheetFragment;

/**
 * Hilt base of ExerciseConfirmationFragment: injects it once through ExerciseConfirmationFragment_GeneratedInjector.
 */
public abstract class Hilt_ExerciseConfirmationFragment extends HiltBottomSheetFragment {
  Hilt_ExerciseConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((ExerciseConfirmationFragment_GeneratedInjector) component).injectExerciseConfirmationFragment((ExerciseConfirmationFragment) this);
  }
}
