/*
 * Supplies an AppDatabase on request. get pulls a Context from the injected provider on each call
 * and passes it, with the stored MainModule, to the static provideAppDatabase, which delegates to
 * the module.
 */
package com.garvelio.tdeeCalculator.di;

import android.content.Context;

import com.garvelio.tdeeCalculator.data.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideAppDatabaseFactory implements Provider<AppDatabase> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideAppDatabaseFactory(MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached, so every call asks for a new Context and calls the module again.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static MainModule_ProvideAppDatabaseFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(MainModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Objects.requireNonNull(instance.provideAppDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
