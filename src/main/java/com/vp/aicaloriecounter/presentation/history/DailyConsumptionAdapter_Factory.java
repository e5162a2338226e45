/*
 * Creates DailyConsumptionAdapter instances, which take no dependencies. create returns one shared
 * factory held in a nested holder class that is loaded on first use, while get and newInstance
 * build a new adapter on every call.
 */
package com.vp.aicaloriecounter.presentation.history;

import dagger.internal.Factory;

public final class DailyConsumptionAdapter_Factory implements Factory<DailyConsumptionAdapter> {
  @Override
  public DailyConsumptionAdapter get() {
    return newInstance();
  }

  public static DailyConsumptionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyConsumptionAdapter newInstance() {
    return new DailyConsumptionAdapter();
  }

  private static final class InstanceHolder {
    private static final DailyConsumptionAdapter_Factory INSTANCE = new DailyConsumptionAdapter_Factory();
  }
}
