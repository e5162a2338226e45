/*
 * Supplies ExerciseSearchFragment's inject step for HiltFragment, and both constructors only
 * forward to it. The component is cast to ExerciseSearchFragment_GeneratedInjector and this to
 * ExerciseSearchFragment, so a mismatch throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.exercise.search;

import com.vp.aicaloriecounter.core.di.HiltFragment;

/**
 * Hilt base of ExerciseSearchFragment: injects it once through ExerciseSearchFragment_GeneratedInjector.
 */
public abstract class Hilt_ExerciseSearchFragment extends HiltFragment {
  Hilt_ExerciseSearchFragment() {
    super();
  }

  Hilt_ExerciseSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject(Object component) {
    ((ExerciseSearchFragment_GeneratedInjector) component).injectExerciseSearchFragment((ExerciseSearchFragment) this);
  }
}
