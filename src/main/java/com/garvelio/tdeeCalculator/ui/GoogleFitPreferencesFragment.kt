/*
 * Settings screen that connects the app to Google Fit and imports a chosen date range from it.
 * onCreatePreferences wires three preferences: the connect switch, which hands enabling or
 * disabling to the shared TdeeViewModel; the bulk import button, which opens a date range picker;
 * and an instructions entry that opens a dialog, which also appears automatically on first visit.
 * A confirmed range is stored in two fields and the import starts through the view model. When an
 * OK result with request code 1 comes back, those same fields go to finishImportFromGoogleFit, so
 * the picker must have run first.
 */
package com.garvelio.tdeeCalculator.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.utils.extensions.sharedPrefs
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt
import com.garvelio.tdeeCalculator.utils.extensions.showSnackbar
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferencesKt
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import com.garvelio.tdeeCalculator.ui.ViewPagerAdapter.Companion as ViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId

@AndroidEntryPoint
class GoogleFitPreferencesFragment : Hilt_GoogleFitPreferencesFragment(
        R.xml.sync_preferences,
        R.string.google_fit_sync)
{
    /**
     * activityViewModels scopes the model to the host activity, so Fit state and import progress
     * are shared with that activity's other fragments.
     */
    private val tdeeViewModel: TdeeViewModel by activityViewModels()
    /**
     * Assigned only in the picker's positive-button listener and read in onActivityResult; reading
     * it before any range was confirmed throws UninitializedPropertyAccessException.
     */
    private lateinit var bulkImportStart : LocalDate
    private lateinit var bulkImportEnd : LocalDate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 belongs to the Google Fit switch, 1 to the bulk import
        if (requestCode == PreferencesFragmentKt.GOOGLE_FIT_PERMISSIONS_REQUEST &&
                resultCode == Activity.RESULT_CANCELED) {
            // onFitSwitchChanged already returned true and let the switch turn on, so a cancelled
            // permission flow has to turn it back off here.
            findPreference<SwitchPreferenceCompat>("connect_to_google_fit_switch")?.let {
                it.isChecked = false
            }
        }
        else if (requestCode == 1 &&
            resultCode == Activity.RESULT_OK) {
            // Only an OK result continues, using the range the user confirmed in the picker.
            tdeeViewModel.finishImportFromGoogleFit(bulkImportStart, bulkImportEnd)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        initFitSwitch()
        initBulkImport()
        initInstructions()
    }

    private fun initBulkImport() {
        val bulkImportButton = findPreference<Preference?>("bulk_import").also {
            it?.onPreferenceClickListener = Preference.OnPreferenceClickListener(this::onBulkImportClicked)
        }

        // The fragment is the lifecycle owner. Each true value shows a snackbar and disables the
        // button, so a second import cannot start until the value turns false again.
        tdeeViewModel.googleFitImportInProgress.observe(this, Observer { inProgress ->
            if (inProgress) showSnackbar(R.string.import_in_progress)
            bulkImportButton?.isEnabled = !inProgress
        })
    }

    private fun initFitSwitch() {
        findPreference<SwitchPreferenceCompat?>("connect_to_google_fit_switch").also {
            it?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener(this::onFitSwitchChanged)
        }
    }

    @SuppressLint("InflateParams")
    private fun initInstructions() {
        // A missing key or absent shared preferences both count as a first run, so the
        // instructions are shown.
        val isFirstRun = sharedPrefs?.getBoolean("sync_instructions_first_time", true) ?: true
        if (isFirstRun) {
            showInstructions()
            //put false
            sharedPrefs?.let { UserPreferencesKt.putBoolean(it, "sync_instructions_first_time", false) }
        }

        findPreference<Preference?>("sync_instructions").also {
            it?.onPreferenceClickListener = Preference.OnPreferenceClickListener(this::onInstructionsClicked)
        }
    }

    private fun onInstructionsClicked(preference: Preference): Boolean {
        showInstructions()
        return true
    }

    private fun showInstructions() {
        AlertDialog.Builder(activity).run {
            // The handler is empty, so the button only dismisses the dialog.
            setNeutralButton("ok") { _, _ -> }
            setTitle(R.string.instructions)
            setView(layoutInflater.inflate(R.layout.google_fit_instructions, null))
            show()
        }
    }

    /**
     * Returning true lets the switch keep its new state; the cast assumes the switch always
     * delivers a Boolean.
     */
    fun onFitSwitchChanged(preference: Preference, value: Any?): Boolean {
        val isChecked = value as Boolean
        if (isChecked) tdeeViewModel.enableGoogleFit(this)
        else tdeeViewModel.disableGoogleFit()

        return true
    }

    fun onBulkImportClicked(preference: Preference): Boolean {
        val today = LocalDate.now()
        val constraintsBuilder = CalendarConstraints.Builder()
            .setOpenAt(today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        val earliest = ViewPagerAdapter.getEARLIEST_ALLOWED_DATE().atStartOfDay(ZoneId.systemDefault())
            .toInstant().toEpochMilli()
        val latest = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
            .toInstant().toEpochMilli()
        // Both validators must pass, which limits selectable days to the span from
        // EARLIEST_ALLOWED_DATE up to today.
        val constraints = constraintsBuilder.setValidator(CompositeDateValidator.allOf(listOf(
            DateValidatorPointForward.from(earliest),
            DateValidatorPointBackward.before(latest)))).build()

        // The preselected range ends yesterday and starts at a date derived through
        // LocalDateUtilsKt.minusDays from daysUsedForCalculations, all as local-midnight epoch
        // milliseconds.
        val selection = Pair(
            LocalDateUtilsKt.minusDays(LocalDate.now(), UserPreferences.INSTANCE.daysUsedForCalculations)
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        )

        val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
            .setSelection(selection)
            .setCalendarConstraints(constraints)
            .build()
        datePicker.addOnPositiveButtonClickListener { range ->
            bulkImportStart = LocalDateUtilsKt.toLocalDate(range.first!!)
            bulkImportEnd = LocalDateUtilsKt.toLocalDate(range.second!!)
            tdeeViewModel.beginImportFromGoogleFit(this, bulkImportStart, bulkImportEnd)
        }

        // The tag names this picker in the parent fragment manager.
        datePicker.show(parentFragmentManager, "GoogleFitBulkImport")

        return true
    }
}
