/*
 * Supplies FitnessOptions by calling the stored MainModule through the static
 * provideFitnessOptions. It takes no other dependencies and repeats the module call on every get.
 */
package com.garvelio.tdeeCalculator.di;

import com.google.android.gms.fitness.FitnessOptions;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideFitnessOptionsFactory implements Provider<FitnessOptions> {
  private final MainModule module;

  public MainModule_ProvideFitnessOptionsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FitnessOptions get() {
    return provideFitnessOptions(module);
  }

  public static MainModule_ProvideFitnessOptionsFactory create(MainModule module) {
    return new MainModule_ProvideFitnessOptionsFactory(module);
  }

  public static FitnessOptions provideFitnessOptions(MainModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideFitnessOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
