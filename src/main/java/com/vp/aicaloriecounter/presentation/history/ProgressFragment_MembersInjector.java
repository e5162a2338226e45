/*
 * Fills the two adapter fields of an already created ProgressFragment. injectMembers takes one
 * adapter from each Provider and assigns it through a static setter that writes the fragment's
 * field directly, so those fields must be visible from this package. Both fields have the
 * DailyConsumptionAdapter type but come from separate Providers.
 */
package com.vp.aicaloriecounter.presentation.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<DailyConsumptionAdapter> adapterNutrientsProvider;

  private final Provider<DailyConsumptionAdapter> adapterDetailsProvider;

  public ProgressFragment_MembersInjector(
      Provider<DailyConsumptionAdapter> adapterNutrientsProvider,
      Provider<DailyConsumptionAdapter> adapterDetailsProvider) {
    this.adapterNutrientsProvider = adapterNutrientsProvider;
    this.adapterDetailsProvider = adapterDetailsProvider;
  }

  public static MembersInjector<ProgressFragment> create(
      Provider<DailyConsumptionAdapter> adapterNutrientsProvider,
      Provider<DailyConsumptionAdapter> adapterDetailsProvider) {
    return new ProgressFragment_MembersInjector(adapterNutrientsProvider, adapterDetailsProvider);
  }

  /**
   * The nutrients adapter is assigned before the details adapter. Whether the two fields hold
   * distinct adapters depends on the Providers: one that builds a new adapter on each get() gives
   * two separate objects.
   */
  @Override
  public void injectMembers(ProgressFragment instance) {
    injectAdapterNutrients(instance, adapterNutrientsProvider.get());
    injectAdapterDetails(instance, adapterDetailsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectAdapterNutrients(ProgressFragment instance,
      DailyConsumptionAdapter adapterNutrients) {
    instance.adapterNutrients = adapterNutrients;
  }

  public static void injectAdapterDetails(ProgressFragment instance,
      DailyConsumptionAdapter adapterDetails) {
    instance.adapterDetails = adapterDetails;
  }
}
