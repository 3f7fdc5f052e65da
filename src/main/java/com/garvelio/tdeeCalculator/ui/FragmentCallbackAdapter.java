/*
 * Adapts one held fragment to two callback roles by casting it. As an activity-result callback it
 * passes the returned document Uri to the CSV import handler of a PreferencesFragment. As a click
 * listener it forwards to the bulk-import handler of a GoogleFitPreferencesFragment.
 */
package com.garvelio.tdeeCalculator.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

public final class FragmentCallbackAdapter implements Preference.OnPreferenceClickListener, ActivityResultCallback {
    // Either a PreferencesFragment or a GoogleFitPreferencesFragment
    public final PreferencesBaseFragment fragment;

    public FragmentCallbackAdapter(PreferencesBaseFragment preferencesBaseFragment) {
        this.fragment = preferencesBaseFragment;
    }

    @Override
    public final void onActivityResult(Object uri) {
        // The cast needs the held fragment to be a PreferencesFragment, which initCsvPreferences
        // arranges by passing this.
        PreferencesFragment.handleCsvImportResult((PreferencesFragment) this.fragment, (Uri) uri);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Only valid when constructed with a GoogleFitPreferencesFragment.
        return ((GoogleFitPreferencesFragment) this.fragment).onBulkImportClicked(preference);
    }
}
