/*
 * Declares the one method that supplies an EditFoodFragment with its injected dependencies.
 */
package com.vp.aicaloriecounter.presentation.mealDetails.edit;

public interface EditFoodFragment_GeneratedInjector {
  void injectEditFoodFragment(EditFoodFragment editFoodFragment);
}
