/*
 * Supplies a GoogleFitApi built from a HistoryClient. get asks the injected HistoryClient provider
 * on each call and passes the client, with the stored MainModule, to the static
 * provideGoogleFitApi, which delegates to the module.
 */
package com.garvelio.tdeeCalculator.di;

import com.google.android.gms.fitness.HistoryClient;

import com.garvelio.tdeeCalculator.data.GoogleFitApi;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideGoogleFitApiFactory implements Provider<GoogleFitApi> {
  private final MainModule module;

  private final Provider<HistoryClient> historyClientProvider;

  public MainModule_ProvideGoogleFitApiFactory(MainModule module,
      Provider<HistoryClient> historyClientProvider) {
    this.module = module;
    this.historyClientProvider = historyClientProvider;
  }

  @Override
  public GoogleFitApi get() {
    // Whatever work the HistoryClient provider does runs on every call here, because nothing is
    // cached.
    return provideGoogleFitApi(module, historyClientProvider.get());
  }

  public static MainModule_ProvideGoogleFitApiFactory create(MainModule module,
      Provider<HistoryClient> historyClientProvider) {
    return new MainModule_ProvideGoogleFitApiFactory(module, historyClientProvider);
  }

  public static GoogleFitApi provideGoogleFitApi(MainModule instance,
      HistoryClient historyClient) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Objects.requireNonNull(instance.provideGoogleFitApi(historyClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
