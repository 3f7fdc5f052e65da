package com.garvelio.tdeeCalculator.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

/**
 * Two roles again. As a result callback the held fragment must be a PreferencesFragment. As a
 * click listener it must be a GoogleFitPreferencesFragment. A mismatch throws ClassCastException.
 */
public final class FragmentCallbackAdapter implements Preference.OnPreferenceClickListener, ActivityResultCallback {
    // Either a PreferencesFragment or a GoogleFitPreferencesFragment
    public final PreferencesBaseFragment onPreferenceClick;

    public FragmentCallbackAdapter(PreferencesBaseFragment preferencesBaseFragment) {
        this.onPreferenceClick = preferencesBaseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A null result from a cancelled picker is passed through, and importCsvFromUri ignores
        // it.
        PreferencesFragment.handleCsvImportResult((PreferencesFragment) this.onPreferenceClick, (Uri) obj);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return ((GoogleFitPreferencesFragment) this.onPreferenceClick).onBulkImportClicked(preference);
    }
}
