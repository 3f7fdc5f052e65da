package com.garvelio.tdeeCalculator.ui;

/**
 * Hilt calls this to inject GoogleFitPreferencesFragment's dependencies.
 */
public interface GoogleFitPreferencesFragment_GeneratedInjector {
    void injectGoogleFitPreferencesFragment(GoogleFitPreferencesFragment googleFitPreferencesFragment);
}
