/*
 * A view model that exposes the stored data entries as LiveData and runs Google Fit imports, CSV
 * import and export, inserts, deletes and TDEE recalculation as coroutines on the IO dispatcher in
 * viewModelScope. The Google Fit entry points first check that the signed-in account holds every
 * scope the fitness options imply. If a scope is missing, they ask for permission through the
 * given fragment and return without importing; otherwise they call finishImportFromGoogleFit.
 * Results come back as one-shot events over buffered channels read as flows, with progress and
 * debug text in LiveData. The "last_import" preference, stored as epoch milliseconds, ties
 * automatic imports to earlier ones.
 */
package com.garvelio.tdeeCalculator.viewmodels

import android.accounts.Account
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.garvelio.tdeeCalculator.MainApplication
import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.data.DataEntryRepository
import com.garvelio.tdeeCalculator.ui.PreferencesFragmentKt
import com.garvelio.tdeeCalculator.utils.extensions.max
import com.garvelio.tdeeCalculator.utils.extensions.sharedPrefs
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferencesKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class TdeeViewModel(
    application: Application,
    private val dataEntryRepository: DataEntryRepository,
    private val fitnessOptions: FitnessOptions
) : AndroidViewModel(application) {
    var currentlySelectedDay: LocalDate = LocalDate.now()
    /**
     * asLiveData keeps collecting the repository flow for 5000 ms after the last observer leaves,
     * so a quick configuration change does not restart the query.
     */
    val dataEntries = dataEntryRepository.getAll().asLiveData(timeoutInMs = 5000L)

    private val _googleFitDebugInfo = MutableLiveData<String>()
    val googleFitDebugInfo: LiveData<String> = _googleFitDebugInfo
    private val _googleFitImportInProgress = MutableLiveData<Boolean>()
    val googleFitImportInProgress: LiveData<Boolean> = _googleFitImportInProgress

    /**
     * receiveAsFlow hands each event to a single collector once, so a snackbar-style status is not
     * replayed when a new observer subscribes, as LiveData would do.
     */
    private val googleFitEventsChannel = Channel<GoogleFitImportResultStatus>(Channel.BUFFERED)
    val googleFitEventsFlow = googleFitEventsChannel.receiveAsFlow()

    private val csvEventChannel = Channel<CsvImportEvents>(Channel.BUFFERED)
    val csvEventsFlow = csvEventChannel.receiveAsFlow()

    /**
     * Returns false when there is no account; otherwise it returns true only if the account's
     * granted scopes contain all implied scopes, and extra granted scopes do not matter.
     */
    private fun hasPermissions(): Boolean {
        val account = getGoogleSignInAccount()
        val scopes = fitnessOptions.impliedScopes.toTypedArray()
        return if (account == null) false else {
            val requiredScopes = HashSet<Scope>()
            Collections.addAll(requiredScopes, *scopes)
            HashSet(account.grantedScopes).containsAll(requiredScopes)
        }
    }

    /**
     * The -1 default marks "never imported", and in that case the import window starts twelve
     * weeks before today.
     */
    private fun getLastImport(): LocalDate {
        val sharedPrefs = getApplication<Application>().sharedPrefs
        return sharedPrefs.getLong("last_import", -1).let {
            if (it == -1L) LocalDate.now().minusWeeks(12) else LocalDateUtilsKt.toLocalDate(it)
        }
    }

    private fun getGoogleSignInAccount(): GoogleSignInAccount? {
        return GoogleSignIn.getAccountForExtension(MainApplication.instance, fitnessOptions)
    }

    private fun requestGoogleFitPermissions(fragment: Fragment, requestCode: Int) {
        val account = getGoogleSignInAccount()
        GoogleSignIn.requestPermissions(fragment, requestCode, account, fitnessOptions)
    }

    /**
     * This only asks for missing permissions. The grant arrives in the fragment's result for that
     * request code, and nothing is imported here.
     */
    fun enableGoogleFit(fragment: Fragment) {
        if (!hasPermissions()) {
            requestGoogleFitPermissions(fragment, PreferencesFragmentKt.GOOGLE_FIT_PERMISSIONS_REQUEST)
        }
    }

    /**
     * With missing permissions this sends request code 1 and returns, so the caller must call
     * finishImportFromGoogleFit after the grant.
     */
    fun beginImportFromGoogleFit(fragment: Fragment, start: LocalDate, end: LocalDate) {
        if (!hasPermissions()) {
            requestGoogleFitPermissions(fragment, 1)
        } else {
            finishImportFromGoogleFit(start, end)
        }
    }

    /**
     * Example: the last import is on the 10th and today is the 15th, so the end is the 14th and
     * the days from the 10th to the 14th are imported. If the last import is yesterday, the strict
     * less-than check skips the import.
     */
    fun autoImportFromGoogleFit(fragment: Fragment) {
        if (!UserPreferences.INSTANCE.googleFitSyncEnabled || !UserPreferences.INSTANCE.googleFitAutoImportEnabled) return

        val endDate = LocalDate.now().minusDays(1)
        val startDate = getLastImport()

        if (startDate < endDate) {
            if (!hasPermissions()) {
                requestGoogleFitPermissions(fragment, 2)
            } else {
                finishImportFromGoogleFit(startDate, endDate)
            }
        }
    }

    fun finishImportFromGoogleFit(start: LocalDate, end: LocalDate): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val sharedPrefs = getApplication<Application>().sharedPrefs
            val lastImport = sharedPrefs.getLong("last_import", -1)
            // The mark is written before the import runs, and even if the import fails. max keeps
            // it from moving backward when an older range is imported.
            UserPreferencesKt.putLong(sharedPrefs, "last_import", max(end.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), lastImport))

            // postValue is used because this coroutine runs on an IO thread, not the main thread.
            _googleFitImportInProgress.postValue(true)
            val importResult = try {
                // The repository returns a pair: first tells whether any data was imported, and
                // second is the debug text.
                dataEntryRepository.importFromGoogleFitAndGetDebugInfo(start, end)
            } catch (e: Exception) {
                _googleFitImportInProgress.postValue(false)
                // On failure the full stack trace becomes the debug text, after the error event is
                // sent and the progress flag is cleared.
                val stackTrace = StringWriter()
                val printWriter = PrintWriter(stackTrace)
                e.printStackTrace(printWriter)
                printWriter.flush()
                googleFitEventsChannel.send(GoogleFitImportResultStatus.GOOGLE_FIT_IMPORT_ERROR)
                _googleFitDebugInfo.postValue(stackTrace.toString())
                return@launch
            }

            _googleFitImportInProgress.postValue(false)
            if (importResult.first) {
                googleFitEventsChannel.send(GoogleFitImportResultStatus.GOOGLE_FIT_IMPORT_SUCCESS)
            } else {
                googleFitEventsChannel.send(GoogleFitImportResultStatus.GOOGLE_FIT_NO_DATA_TO_IMPORT)
            }

            _googleFitDebugInfo.postValue(importResult.second)
        }
    }

    fun disableGoogleFit() {
        // The client is built with the same fitness extension used for the permission checks
        // before it is signed out.
        val signInOptions = GoogleSignInOptions.Builder().addExtension(fitnessOptions).build()
        val signInClient: GoogleSignInClient = GoogleSignIn.getClient(getApplication<Application>(), signInOptions)
        signInClient.signOut()
    }

    fun importFromCsv(uri: Uri): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The in-progress event is sent before the repository call, and its Boolean result
            // picks the success or error event.
            csvEventChannel.send(CsvImportEvents.CSV_IMPORT_IN_PROGRESS)
            if (dataEntryRepository.importFromCsv(uri)) csvEventChannel.send(CsvImportEvents.CSV_IMPORT_SUCCESSFUL) else csvEventChannel.send(CsvImportEvents.CSV_IMPORT_ERROR)
        }
    }

    fun exportToCsv(uri: Uri): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (dataEntryRepository.exportToCsv(uri)) csvEventChannel.send(CsvImportEvents.CSV_EXPORT_SUCCESSFUL) else csvEventChannel.send(CsvImportEvents.CSV_EXPORT_ERROR)
        }
    }

    fun insert(date: LocalDate, weight: Float?, energy: Float?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A single entry is inserted, and weight or energy may be null.
            dataEntryRepository.insertAll(listOf(DataEntry(date, weight, energy)))
        }
    }

    fun deleteAll(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            dataEntryRepository.deleteAll()
        }
    }

    fun recalculateAllTdeeData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            dataEntryRepository.recalculateAllTdeeData()
        }
    }

    fun initializeAllTdeeDataIfNeeded(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // dataEntries.value is null until the LiveData has an active observer and has emitted,
            // and null counts as "no TDEE", which triggers a recalculation. recalculateAllTdeeData
            // starts its own job, which this coroutine does not wait for.
            if (dataEntries.value?.any { it.tdee != null } != true) {
                recalculateAllTdeeData()
            }
        }
    }
}
