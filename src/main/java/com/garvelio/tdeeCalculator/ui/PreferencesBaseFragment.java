/*
 * Base for the settings screens. A subclass passes an XML preferences resource and a title string
 * resource: onCreatePreferences inflates the XML, and onResume sets the activity title and hides
 * the keyboard. Preferences of two custom dialog types get matching dialog fragments. Every
 * preference in a newly set screen has its icon space turned off.
 */
package com.garvelio.tdeeCalculator.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.garvelio.tdeeCalculator.ui.dialogs.CalculationStartingDateDialog;
import com.garvelio.tdeeCalculator.ui.dialogs.ClearDataDialog;
import com.garvelio.tdeeCalculator.ui.dialogs.ClearDataDialogFragmentCompat;
import com.garvelio.tdeeCalculator.ui.dialogs.DatePreferenceDialogFragmentCompat;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;

public abstract class PreferencesBaseFragment extends PreferenceFragmentCompat {

    @Override
    public void onDisplayPreferenceDialog(final Preference preference) {
        PreferenceDialogFragmentCompat dialogFragment;

        // The two custom preference types get their own dialog fragments; any other preference
        // falls back to the library's default dialog handling.
        if (preference instanceof CalculationStartingDateDialog) {
            dialogFragment = new DatePreferenceDialogFragmentCompat();
        } else if (preference instanceof ClearDataDialog) {
            dialogFragment = new ClearDataDialogFragmentCompat();
        } else {
            super.onDisplayPreferenceDialog(preference);
            return;
        }

        // The dialog fragment reads the preference key from the "key" argument and finds the
        // preference through its target fragment, so both must be set before show.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{
                new kotlin.Pair<>("key", preference.getKey())
        });
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 0);

        dialogFragment.show(getParentFragmentManager(), null);
    }

    /**
     * Fixed at construction; the XML id drives onCreatePreferences and the string id sets the
     * activity title on each resume.
     */
    private final int preferencesResId;
    private final int titleResId;

    public PreferencesBaseFragment(
            int preferencesResId,
            int titleResId
    ) {
        super();
        this.preferencesResId = preferencesResId;
        this.titleResId = titleResId;
    }

    public final int getPreferencesResId() {
        return this.preferencesResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        setPreferencesFromResource(this.preferencesResId, rootKey);
    }

    @Override
    public void onResume() {
        super.onResume();

        final Activity activity = getActivity();
        // With no activity returned the title is skipped, but the keyboard is still hidden.
        if (activity != null) {
            activity.setTitle(getString(this.titleResId));
        }
        
        ExtensionFunctionsKt.hideKeyboard(this);
    }

    @Override
    public void setPreferenceScreen(final PreferenceScreen preferenceScreen) {
        // Turning off icon space on each preference before handing the screen to the superclass
        // removes the empty leading gap; a null screen is passed straight through.
        if (preferenceScreen != null) {
            Iterable<Preference> preferences = (Iterable<Preference>) ExtensionFunctionsKt.getPreferences(preferenceScreen);
            if (preferences != null) {
                for (final Preference preference : preferences) {
                    preference.setIconSpaceReserved(false);
                }
            }
        }
        super.setPreferenceScreen(preferenceScreen);
    }
}
