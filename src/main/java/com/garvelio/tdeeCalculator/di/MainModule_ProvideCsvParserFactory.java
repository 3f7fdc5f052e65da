/*
 * Supplies a CsvParser on request. get fetches a Context from its provider on every call and hands
 * it, with the stored MainModule, to the static provideCsvParser, which delegates to the module.
 */
package com.garvelio.tdeeCalculator.di;

import android.content.Context;

import com.garvelio.tdeeCalculator.data.CsvParser;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideCsvParserFactory implements Provider<CsvParser> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideCsvParserFactory(MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CsvParser get() {
    // No result is cached; each call repeats the module call.
    return provideCsvParser(module, contextProvider.get());
  }

  public static MainModule_ProvideCsvParserFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideCsvParserFactory(module, contextProvider);
  }

  public static CsvParser provideCsvParser(MainModule instance, Context context) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideCsvParser(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
