/*
 * Supplies a GoogleSignInAccount that depends on both a Context and FitnessOptions. get pulls one
 * value from each injected provider and passes them, with the stored MainModule, to the static
 * provideGoogleSignInAccount, which calls the module's method.
 */
package com.garvelio.tdeeCalculator.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideGoogleSignInAccountFactory implements Provider<GoogleSignInAccount> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FitnessOptions> fitnessOptionsProvider;

  public MainModule_ProvideGoogleSignInAccountFactory(MainModule module,
      Provider<Context> contextProvider, Provider<FitnessOptions> fitnessOptionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fitnessOptionsProvider = fitnessOptionsProvider;
  }

  @Override
  public GoogleSignInAccount get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // FitnessOptions provider. Both are asked again on every call because no account is cached.
    return provideGoogleSignInAccount(module, contextProvider.get(), fitnessOptionsProvider.get());
  }

  public static MainModule_ProvideGoogleSignInAccountFactory create(MainModule module,
      Provider<Context> contextProvider, Provider<FitnessOptions> fitnessOptionsProvider) {
    return new MainModule_ProvideGoogleSignInAccountFactory(module, contextProvider, fitnessOptionsProvider);
  }

  public static GoogleSignInAccount provideGoogleSignInAccount(MainModule instance, Context context,
      FitnessOptions fitnessOptions) {
    // A null account from the module raises a NullPointerException with this message, so callers
    // never receive null from this provider.
    return Objects.requireNonNull(instance.provideGoogleSignInAccount(context, fitnessOptions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
