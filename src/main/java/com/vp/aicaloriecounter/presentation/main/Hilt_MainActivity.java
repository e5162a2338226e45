/*
 * Supplies MainActivity's inject step for HiltActivity through its one no-argument constructor; a
 * component that is not a MainActivity_GeneratedInjector throws ClassCastException.
 */
package com.vp.aicaloriecounter.presentation.main;

import com.vp.aicaloriecounter.core.di.HiltActivity;

/**
 * Hilt base of MainActivity: injects it once through MainActivity_GeneratedInjector.
 */
public abstract class Hilt_MainActivity extends HiltActivity {
  Hilt_MainActivity() {
    super();
  }

  @Override
  protected void inject(Object component) {
    ((MainActivity_GeneratedInjector) component).injectMainActivity((MainActivity) this);
  }
}
