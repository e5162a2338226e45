package com.vp.aicaloriecounter.core.di;

import androidx.work.Constraints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls WorkManagerModule.provideConstraints on every get(); the @Singleton scope is kept by the component.
 */
public final class WorkManagerModule_ProvideConstraintsFactory implements Factory<Constraints> {
  private final WorkManagerModule module;

  public WorkManagerModule_ProvideConstraintsFactory(WorkManagerModule module) {
    this.module = module;
  }

  @Override
  public Constraints get() {
    return provideConstraints(module);
  }

  public static WorkManagerModule_ProvideConstraintsFactory create(WorkManagerModule module) {
    return new WorkManagerModule_ProvideConstraintsFactory(module);
  }

  public static Constraints provideConstraints(WorkManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConstraints());
  }
}
