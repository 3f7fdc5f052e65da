/*
 * Serves as both a change listener and a click listener over one untyped field. Change events go
 * to the Fit switch handler of a GoogleFitPreferencesFragment. Click events go to
 * PreferencesFragment.onImportCsvClick, with the field cast to a String-array
 * ActivityResultLauncher.
 */
package com.garvelio.tdeeCalculator.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;

public final class ObjectPreferenceListener
        implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener {
    // Either a GoogleFitPreferencesFragment or the CSV import launcher
    public final Object fragmentOrLauncher;

    public ObjectPreferenceListener(Object fragmentOrLauncher) {
        this.fragmentOrLauncher = fragmentOrLauncher;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Throws ClassCastException unless the field holds a GoogleFitPreferencesFragment.
        return ((GoogleFitPreferencesFragment) this.fragmentOrLauncher).onFitSwitchChanged(preference, newValue);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // PreferencesFragment registers this listener on the import preference with its CSV import
        // launcher, so the cast holds there.
        return PreferencesFragment.onImportCsvClick((ActivityResultLauncher<String[]>) this.fragmentOrLauncher, preference);
    }
}
