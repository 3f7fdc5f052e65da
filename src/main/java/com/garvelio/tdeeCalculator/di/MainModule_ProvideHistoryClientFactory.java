/*
 * Supplies a HistoryClient that needs a Context and a GoogleSignInAccount. get resolves both from
 * their providers and passes them, with the stored MainModule, to the static provideHistoryClient,
 * which calls the module's method.
 */
package com.garvelio.tdeeCalculator.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.HistoryClient;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideHistoryClientFactory implements Provider<HistoryClient> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInAccount> googleSignInAccountProvider;

  public MainModule_ProvideHistoryClientFactory(MainModule module, Provider<Context> contextProvider,
      Provider<GoogleSignInAccount> googleSignInAccountProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleSignInAccountProvider = googleSignInAccountProvider;
  }

  @Override
  public HistoryClient get() {
    // The Context provider is asked first, then the account provider, because Java evaluates
    // arguments left to right. Both run again on every call, since nothing is kept between calls.
    return provideHistoryClient(module, contextProvider.get(), googleSignInAccountProvider.get());
  }

  public static MainModule_ProvideHistoryClientFactory create(MainModule module,
      Provider<Context> contextProvider, Provider<GoogleSignInAccount> googleSignInAccountProvider) {
    return new MainModule_ProvideHistoryClientFactory(module, contextProvider, googleSignInAccountProvider);
  }

  public static HistoryClient provideHistoryClient(MainModule instance, Context context,
      GoogleSignInAccount googleSignInAccount) {
    // A null client from the module raises a NullPointerException with this message, so this
    // provider never returns null.
    return Objects.requireNonNull(instance.provideHistoryClient(context, googleSignInAccount),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
