/*
 * Builds ReviewAppViewModel instances for Dagger. get fetches MySharedPreferences from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app;

import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewAppViewModel_Factory implements Factory<ReviewAppViewModel> {
  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  public ReviewAppViewModel_Factory(Provider<MySharedPreferences> mySharedPreferencesProvider) {
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
  }

  /**
   * Returns a new view model on every call and queries the provider each time.
   */
  @Override
  public ReviewAppViewModel get() {
    return newInstance(mySharedPreferencesProvider.get());
  }

  public static ReviewAppViewModel_Factory create(
      Provider<MySharedPreferences> mySharedPreferencesProvider) {
    return new ReviewAppViewModel_Factory(mySharedPreferencesProvider);
  }

  public static ReviewAppViewModel newInstance(MySharedPreferences mySharedPreferences) {
    return new ReviewAppViewModel(mySharedPreferences);
  }
}
