/*
 * Main settings screen. It inflates R.xml.preferences, fills titles and summaries with current
 * values from UserPreferences, and sets the dark-theme choices by API level. It also wires the CSV
 * import and export preferences to document-picker launchers, whose picked Uris go to the
 * activity-scoped TdeeViewModel. While resumed it listens for shared-preference changes. Each
 * change rebuilds the summary strings and asks the view model to recalculate all TDEE data.
 */
package com.garvelio.tdeeCalculator.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;

import kotlin.jvm.internal.Reflection;

import java.time.LocalDate;

import java.util.Locale;

public final class PreferencesFragment extends PreferencesBaseFragment {

    // Shared ViewModel scoped to the Activity.
    private final kotlin.Lazy tdeeViewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(TdeeViewModel.class),
            new ViewModelStoreSupplier(this),
            new ViewModelCreationExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this)
    );

    /**
     * The first call builds the view model through the lazy delegate and later calls return the
     * same instance; each supplier calls requireActivity, so this only works while the fragment is
     * attached.
     */
    private TdeeViewModel getTdeeViewModel() {
        return (TdeeViewModel) tdeeViewModelDelegate.getValue();
    }

    /**
     * Returns Unit when the dark-theme preference exists and null when it is missing;
     * onCreatePreferences ignores the result.
     */
    private final kotlin.Unit initDarkThemePreference() {
        final kotlin.Unit ret;
        ListPreference darkThemePreference = (ListPreference) findPreference("pref_dark_theme");
        if (darkThemePreference != null) {
            String alwaysOff = getString(R.string.dark_theme_always_off);
            String alwaysOn = getString(R.string.dark_theme_always_on);

            // From API 29 the third choice follows the system setting; below it the third choice
            // is battery saver. Both that entry's label and its value follow this check.
            final boolean supportsSystemDefault = Build.VERSION.SDK_INT >= 29;
            String lastEntry = getString(
                    supportsSystemDefault ?
                            R.string.dark_theme_use_system_setting :
                            R.string.dark_theme_enabled_by_battery_saver
            );
            darkThemePreference.setEntries(new String[]{alwaysOff, alwaysOn, lastEntry});
            // Night modes: 1 = off, 2 = on, -1 = follow system, 3 = battery saver
            final int lastEntryValue = supportsSystemDefault ?
                    -1 :
                    3;
            // Entry values are night-mode ints as strings, so the change listener can parse them
            // directly; on API 28, for example, the values are "1", "2", "3".
            darkThemePreference.setEntryValues(new String[]{"1",
                    "2",
                    String.valueOf(lastEntryValue)});
            // With no stored value, the default is follow-system (-1) on API 29 and up, and
            // always-off (1) below.
            if (darkThemePreference.getValue() == null) {
                darkThemePreference.setValue(String.valueOf(supportsSystemDefault ? -1 : 1));
            }
            darkThemePreference.setOnPreferenceChangeListener((preference, value) -> {
                // Applies the new mode at once; returning true lets the library store the new
                // value.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(Integer.parseInt(value.toString()));

                return true;
            });
            ret = kotlin.Unit.INSTANCE;
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * Rebuilds display text from current values. It runs after inflation and again on every
     * shared-preference change. Each block skips its preference when the key is absent from the
     * screen.
     */
    private void updatePreferenceStrings() {
        // weekly_weight_change_goal
        {
            EditTextPreference pref = (EditTextPreference) findPreference(
                    "weekly_weight_change_goal"
            );
            if (pref != null) {
                String summaryTemplate = getString(R.string.weight_change_goal_summary);
                // The template is filled with the raw stored text of the goal and the current
                // weight unit, in that order.
                String summaryString = String.format(
                        summaryTemplate,
                        pref.getText(), UserPreferences.INSTANCE.getWeightUnit()
                );
                pref.setSummary(summaryString);
            }
        }

        // day used for calculations
        {
            EditTextPreference pref = (EditTextPreference) findPreference(
                    "day_used_for_calculations"
            );
            if (pref != null) {
                String summaryTemplate = getString(R.string.days_behind_summary);
                // Only the stored number of days is passed to the template.
                String summaryString = String.format(
                        summaryTemplate,
                        pref.getText()
                );
                pref.setSummary(summaryString);
            }
        }

        // import from CSV
        {
            Preference pref = findPreference("import_from_csv");
            if (pref != null) {
                String summaryTemplate = getString(R.string.import_csv_summary);
                // The energy unit's plural is lower-cased with the default locale before it goes
                // into the summary.
                String summaryString = String.format(
                        summaryTemplate,
                        UserPreferences.INSTANCE.getEnergyUnitPlural().toLowerCase(Locale.getDefault())
                );
                pref.setSummary(summaryString);
            }
        }

        // starting date
        {
            Preference pref = findPreference("starting_date");
            if (pref != null) {
                String summaryTemplate = getString(R.string.start_date_summary);
                LocalDate date = UserPreferences.INSTANCE.getCalculationStartingDate();
                String dateString;
                // With no starting date set, the summary shows the default_string resource;
                // otherwise it shows the ISO yyyy-MM-dd form from LocalDate.toString.
                if (date == null) {
                    dateString = getString(R.string.default_string);
                } else {
                    dateString = date.toString();
                }
                String summaryString = String.format(summaryTemplate, dateString);
                pref.setSummary(summaryString);
            }
        }

        // app version
        {
            Preference pref = findPreference("app_version");
            if (pref != null) {
                // The version summary is a fixed literal, not read from the package.
                pref.setSummary("7.8 (60)");
            }
        }

        // default energy value and most recent value
        {
            ListPreference pref = (ListPreference) findPreference("default_energy_value");
            if (pref != null) {
                // The same lower-cased energy unit fills both the title template and the first
                // entry's template.
                String energyUnit = UserPreferences.INSTANCE.getEnergyUnit().toLowerCase(Locale.getDefault());
                {
                    String template = getString(R.string.default_energy_value);
                    String newTitle = String.format(template, energyUnit);
                    pref.setTitle(newTitle);
                    pref.setDialogTitle(newTitle);
                }
                // Only the first entry, the most-recent-value option, is relabelled with the
                // energy unit; the other entries keep their resource text.
                CharSequence[] entries = pref.getEntries();
                {
                    String template = getString(R.string.most_recent_energy_value);
                    entries[0] = String.format(template, energyUnit);
                }
            }
        }
    }

    public PreferencesFragment() {
        // Supplies the preferences XML and the settings title to the base class.
        super(R.xml.preferences, R.string.settings);
    }

    /**
     * Kept in a field so that the same instance is registered in onResume and unregistered in
     * onPause.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) ->
            refreshAfterPreferenceChange(PreferencesFragment.this, sharedPreferences, key);

    /**
     * Any key change, the dark theme included, refreshes every summary and triggers a full
     * recalculation; neither the key nor the preferences object is inspected.
     */
    private static void refreshAfterPreferenceChange(PreferencesFragment preferencesFragment, SharedPreferences sharedPreferences, String key) {
        preferencesFragment.updatePreferenceStrings();
        preferencesFragment.getTdeeViewModel().recalculateAllTdeeData();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The superclass inflates the XML first, so the steps below can find preferences by key.
        super.onCreatePreferences(savedInstanceState, rootKey);
        updatePreferenceStrings();
        initDarkThemePreference();
        // Registers activity-result launchers, which the library allows only before the fragment
        // is started; onCreatePreferences runs during onCreate, so this qualifies.
        initCsvPreferences();
    }

    /**
     * Registers [ActivityResultLauncher] callbacks for the SAF import and export
     * intents, then wires them to their respective [Preference] click listeners.
     */
    private void initCsvPreferences() {
        // The picked Uri, or null if the picker is cancelled, reaches handleCsvImportResult
        // through FragmentCallbackAdapter.
        ActivityResultLauncher<String[]> csvImportLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                new FragmentCallbackAdapter(this)
        );

        // CreateDocument is given the CSV MIME type; the created Uri, or null on cancel, goes to
        // exportCsvToUri.
        ActivityResultLauncher<String> csvExportLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.CreateDocument("text/csv") {
                },
                uri -> exportCsvToUri(this, uri)
        );

        Preference importPreference = findPreference("import_from_csv");
        if (importPreference != null) {
            // The listener holds the launcher and forwards clicks to onImportCsvClick.
            importPreference.setOnPreferenceClickListener(new ObjectPreferenceListener(csvImportLauncher));
        }

        Preference exportPreference = findPreference("export_from_csv");
        if (exportPreference != null) {
            // The lambda captures the export launcher directly instead of using a listener class.
            exportPreference.setOnPreferenceClickListener(preference -> startCsvExport(csvExportLauncher, preference));
        }
    }

    // Entry points used by the shared listener classes.
    public static void handleCsvImportResult(PreferencesFragment preferencesFragment, Uri uri) {
        importCsvFromUri(preferencesFragment, uri);
    }

    public static boolean onImportCsvClick(ActivityResultLauncher<String[]> csvImportLauncher, Preference preference) {
        return startCsvImport(csvImportLauncher, preference);
    }

    private static final void exportCsvToUri(final PreferencesFragment preferencesFragment, final Uri uri) {
        // A null Uri means the picker was cancelled, so nothing is exported.
        if (uri == null) return;

        preferencesFragment.getTdeeViewModel().exportToCsv(uri);
    }

    private static final boolean startCsvImport(final ActivityResultLauncher<String[]> csvImportLauncher, final Preference preference) {
        // Both MIME types are accepted, so files listed under either can be picked. Returning true
        // marks the click as handled.
        csvImportLauncher.launch(new String[]{"text/csv", "text/comma-separated-values"});
        return true;
    }

    private static final boolean startCsvExport(final ActivityResultLauncher<String> csvExportLauncher, final Preference preference) {
        // Suggests TdeeData.csv as the file name; the user picks the location. Returning true
        // marks the click as handled.
        csvExportLauncher.launch("TdeeData.csv");
        return true;
    }


    private static final void importCsvFromUri(PreferencesFragment preferencesFragment, Uri uri) {
        // A cancelled pick gives null and is ignored.
        if (uri == null) return;

        preferencesFragment.getTdeeViewModel().importFromCsv(uri);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with onResume, so changes made while the screen is paused
        // trigger no summary rebuild or recalculation from this fragment.
        SharedPreferences sharedPreferences = getPreferenceScreen().getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getPreferenceScreen().getSharedPreferences();
        // Registered on every resume, so changes made while this fragment is paused are not
        // reflected until a later change or a new onCreatePreferences.
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
