/*
 * Supplies FoodSearchRepository objects through Dagger's Factory interface. The factory stores a
 * preferences provider and an API-client provider. Each get call reads both, in that order, and
 * passes them to newInstance, which calls the constructor. create builds a factory from the two
 * providers.
 */
package com.vp.aicaloriecounter.domain.repository;

import com.vp.aicaloriecounter.data.api.CalorieCounterAPI;
import com.vp.aicaloriecounter.data.preferences.MySharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodSearchRepository_Factory implements Factory<FoodSearchRepository> {
  private final Provider<MySharedPreferences> preferencesProvider;

  private final Provider<CalorieCounterAPI> calorieCounterAPIProvider;

  public FoodSearchRepository_Factory(Provider<MySharedPreferences> preferencesProvider,
      Provider<CalorieCounterAPI> calorieCounterAPIProvider) {
    this.preferencesProvider = preferencesProvider;
    this.calorieCounterAPIProvider = calorieCounterAPIProvider;
  }

  @Override
  public FoodSearchRepository get() {
    // Both providers are read again on every get, so whether repositories share a preferences or
    // API object depends on how those providers are scoped, not on this factory.
    return newInstance(preferencesProvider.get(), calorieCounterAPIProvider.get());
  }

  public static FoodSearchRepository_Factory create(
      Provider<MySharedPreferences> preferencesProvider,
      Provider<CalorieCounterAPI> calorieCounterAPIProvider) {
    return new FoodSearchRepository_Factory(preferencesProvider, calorieCounterAPIProvider);
  }

  public static FoodSearchRepository newInstance(MySharedPreferences preferences,
      CalorieCounterAPI calorieCounterAPI) {
    return new FoodSearchRepository(preferences, calorieCounterAPI);
  }
}
