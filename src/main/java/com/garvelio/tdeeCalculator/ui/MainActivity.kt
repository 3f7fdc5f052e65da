/*
 * Hosts the app's fragments and reports TdeeViewModel's import and export outcomes. onCreate
 * inflates ActivityMainBinding and installs its toolbar. It places HomeFragment only on a first
 * launch and asks the view model to initialise its data. It then starts two FlowObserver
 * collections that map each CSV or Google Fit status to a string resource.
 */
package com.garvelio.tdeeCalculator.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.databinding.ActivityMainBinding
import com.garvelio.tdeeCalculator.utils.extensions.FlowObserver
import com.garvelio.tdeeCalculator.utils.extensions.showIndefiniteSnackbar
import com.garvelio.tdeeCalculator.utils.extensions.showSnackbar
import com.garvelio.tdeeCalculator.viewmodels.CsvImportEvents
import com.garvelio.tdeeCalculator.viewmodels.GoogleFitImportResultStatus
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The single activity: tool_bar is the action bar, fragment_container starts with HomeFragment,
 * and each CSV or Google Fit event from TdeeViewModel is shown once as a snackbar.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * The private setter keeps assignment inside the activity; reading it before onCreate assigns
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
        private set

    /**
     * viewModels() creates the model lazily on first access and keeps it across configuration
     * changes; fragments that use activityViewModels, such as ClearDataDialogFragmentCompat, get
     * this same instance.
     */
    private val tdeeViewModel: TdeeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)

        // After a recreation the fragment manager restores its own fragments.
        if (savedInstanceState == null) {
            // replace<HomeFragment> passes the class, so the fragment manager creates HomeFragment
            // with its no-argument constructor, and nothing else stays in fragment_container.
            supportFragmentManager.commit { replace<HomeFragment>(R.id.fragment_container) }
        }
        // Called on every onCreate, recreation included, unlike the fragment transaction above.
        tdeeViewModel.initializeAllTdeeDataIfNeeded()

        // Errors stay until dismissed; every other outcome shows briefly.
        FlowObserver(this, tdeeViewModel.csvEventsFlow) { event ->
            when (event) {
                CsvImportEvents.CSV_IMPORT_IN_PROGRESS -> showSnackbar(R.string.csv_import_in_progress)
                CsvImportEvents.CSV_IMPORT_SUCCESSFUL -> showSnackbar(R.string.csv_import_successful)
                CsvImportEvents.CSV_IMPORT_ERROR -> showIndefiniteSnackbar(R.string.csv_import_error)
                CsvImportEvents.CSV_EXPORT_SUCCESSFUL -> showSnackbar(R.string.csv_export_successful)
                CsvImportEvents.CSV_EXPORT_ERROR -> showIndefiniteSnackbar(R.string.csv_export_error)
            }
        }
        // A second, separate collector, so Google Fit results are shown whatever the CSV flow is
        // doing; both observers take this activity as their first argument.
        FlowObserver(this, tdeeViewModel.googleFitEventsFlow) { status ->
            when (status) {
                GoogleFitImportResultStatus.GOOGLE_FIT_IMPORT_SUCCESS -> showSnackbar(R.string.google_fit_import_success)
                GoogleFitImportResultStatus.GOOGLE_FIT_NO_DATA_TO_IMPORT -> showSnackbar(R.string.google_fit_no_data_to_import)
                GoogleFitImportResultStatus.GOOGLE_FIT_IMPORT_ERROR -> showIndefiniteSnackbar(R.string.google_fit_import_error)
            }
        }
    }
}
