/*
 * Drives MainActivity's Google Fit settings and import paths under Robolectric: the permission
 * request and its cancel, bulk import from a date picker, the toolbar refresh, import on resume,
 * and the no-data and error results. Every test begins with start(). It clears leftover snackbars,
 * fills the Google Fit history once behind a static flag, sets sign-in and preferences, then
 * builds the activity. The After hook signs out and clears preferences because static state
 * outlives a test. Imported days are read back through the view model's LiveData and compared in
 * pounds and calories, while Google Fit holds kilograms.
 */
package com.garvelio.tdeeCalculator.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.di.MainModule
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.garvelio.tdeeCalculator.UserPreferencesRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 11 and 12: Google Fit settings and import, with points held by the Google Fit stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitTest {
    @get:Rule
    val userPreferences = UserPreferencesRule()
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Looked up on each use, so it follows whichever activity start() built last.
     */
    private val vm get() = ViewModelProvider(activity)[TdeeViewModel::class.java]
    /**
     * Fixed when the test instance is made; every day is counted back from it.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * The same FitnessOptions the app uses, so the signed-in account carries the scopes the app
     * checks.
     */
    private val options = MainModule().provideFitnessOptions()

    private fun day(n: Long) = today.minusDays(n)
    /**
     * Local midnight of the day, in epoch milliseconds; last_import is stored in this form.
     */
    private fun millis(d: LocalDate) = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        // The clock moves on too, so a snackbar times out and leaves.
        repeat(1000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); if (cond()) return; Thread.sleep(10) }
        assertTrue(what, cond())
    }

    private fun entries(): List<DataEntry> {
        var list: List<DataEntry>? = null
        // Observing with the activity as owner delivers the current value when idle runs. If no
        // value is set, the result is an empty list.
        vm.dataEntries.observe(activity) { list = it }
        idle()
        return list.orEmpty()
    }

    private fun texts(v: View): List<TextView> =
        if (v is TextView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * True when any view shows the resource's text; used to spot snackbar messages.
     */
    private fun shown(resId: Int) = texts(activity.window.decorView).any { it.text.toString() == activity.getString(resId) }

    /** Google Fit holds, counting back from today: weight (kg) and meals (kcal); day 100's weight is stored malformed. */
    private fun fillGoogleFit() {
        // The Google Fit history outlives each test, so the points are inserted only once;
        // inserting them again would add duplicate points.
        if (filled) return
        filled = true
        val client = Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, options))
        fun put(type: DataType, d: LocalDate, build: DataPoint.Builder.() -> Unit) {
            val source = DataSource.Builder().setDataType(type).setType(DataSource.TYPE_RAW).build()
            // Each point sits at local noon of its day: midnight plus 43,200,000 ms, which is 12
            // hours.
            val point = DataPoint.builder(source).setTimestamp(millis(d) + 43_200_000, TimeUnit.MILLISECONDS).apply(build).build()
            client.insertData(DataSet.builder(source).add(point).build())
        }
        mapOf(3L to 80f, 1L to 79.5f, 0L to 79f).forEach { (n, kg) -> put(DataType.TYPE_WEIGHT, day(n)) { setField(Field.FIELD_WEIGHT, kg) } }
        // Day 3 has two meals, 1200 and 800 kcal, which the import must add up to 2000.
        listOf(3L to 1200f, 3L to 800f, 2L to 2100f, 1L to 2300f, 0L to 1900f).forEach { (n, kcal) ->
            put(DataType.TYPE_NUTRITION, day(n)) { setField(Field.FIELD_NUTRIENTS, mapOf("calories" to kcal)) }
        }
        // This weight field is given a map instead of a number, so reading this day must fail.
        put(DataType.TYPE_WEIGHT, day(100)) { setField(Field.FIELD_WEIGHT, mapOf("weight" to 80f)) }
    }

    /** Signs in (or out) through the library's own sign-in store, the way its sign-in screen leaves it. */
    private fun signIn(granted: Boolean) {
        val store = zbn.zbc(app)
        // With granted false, the stored sign-in is cleared and nothing else is done.
        if (!granted) return store.zbd()
        // The account carries the FitnessOptions' implied scopes, so the app sees the permission
        // as already granted.
        val account = GoogleSignInAccount.zaa("1", null, "user@example.com", null, null, null, null, Long.MAX_VALUE / 2000, "1", options.impliedScopes.toSet())
        store.zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
    }

    /** A snackbar left up by an earlier test (its messages died with that test's looper) would hold back the next. */
    private fun resetSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)

    private fun start(granted: Boolean, vararg settings: Pair<String, Any>) {
        resetSnackbars()
        fillGoogleFit()
        signIn(granted)
        prefs.edit().apply {
            // Booleans are stored as booleans and anything else as a Long, so each setting passed
            // must be one of these two types.
            settings.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putLong(k, v as Long) }
        }.commit()
        // Built after sign-in and preferences are set, so the activity sees them from its first
        // resume.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun openGoogleFitSettings(): GoogleFitPreferencesFragment {
        shadowOf(activity).clickMenuItem(R.id.settings)
        idle()
        // After the menu click, the settings screen is the fragment in fragment_container.
        val settings = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferencesFragment
        settings.findPreference<Preference>("google_fit")!!.performClick()
        idle()
        // Clicking google_fit replaces it in the same container.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as GoogleFitPreferencesFragment
    }

    private fun assertEntry(d: LocalDate, lbs: Float?, kcal: Float?) {
        // single fails the test if the day is missing or appears twice.
        val e = entries().single { it.date == d }
        // Weights are compared in pounds within 0.05. For example, 80 kg × 2.20462 ≈ 176.37 lb.
        if (lbs == null) assertNull(e.weight) else assertEquals(lbs, e.weight!!, 0.05f)
        assertEquals(kcal, e.energy)
    }

    /** Statics outlive the test (sign-in store, UserPreferences' file, snackbars): leave them signed out and at defaults. */
    @After
    fun signOutAndClearSettings() {
        signIn(false)
        // clear() removes every key, so last_import and the switch start from their defaults in
        // the next test.
        prefs.edit().clear().commit()
        resetSnackbars()
    }

    @Test
    fun fitSwitchAsksForPermissionAndCancelTurnsItOff() {
        start(granted = false)
        val fragment = openGoogleFitSettings()
        // The first visit shows the instructions.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        val switch = fragment.findPreference<SwitchPreferenceCompat>("connect_to_google_fit_switch")!!
        switch.performClick()
        idle()
        // Turning the switch on must launch an activity for a result. Cancelling that activity
        // must leave the switch unchecked.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("sign-in asked for the Google Fit scopes", request)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(switch.isChecked)
        // The default here is true, so the check passes only if false was actually stored.
        assertFalse(prefs.getBoolean("connect_to_google_fit_switch", true))
    }

    @Test
    fun grantedBulkImportStoresPickedDaysMergedWithEntries() {
        start(granted = true)
        // Day 2 already holds 200 lb and no energy. The merge must keep that weight and take the
        // energy from Google Fit.
        runBlocking { vm.insert(day(2), 200f, null).join() }
        val fragment = openGoogleFitSettings()
        fragment.findPreference<SwitchPreferenceCompat>("connect_to_google_fit_switch")!!.performClick()
        idle()
        // Permission is already granted, so turning the switch on launches no activity for a
        // result.
        assertNull("no permission asked when granted", shadowOf(activity).nextStartedActivityForResult)

        fragment.findPreference<Preference>("bulk_import")!!.performClick()
        idle()
        // The picker opens on the range from daysUsedForCalculations days ago to yesterday.
        val picker = activity.supportFragmentManager.findFragmentByTag("GoogleFitBulkImport") as DialogFragment
        // Confirming the picker's initial range starts the import.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        // Three entries means days 3, 2 and 1; today and day 100 fall outside the range.
        waitFor("days imported") { entries().size == 3 }
        assertEntry(day(3), 176.37f, 2000f) // the day's meals summed
        assertEntry(day(2), 200f, 2100f) // weight kept from the stored entry
        assertEntry(day(1), 175.27f, 2300f)
        // last_import moves to the last imported day, yesterday, stored as local-midnight
        // milliseconds.
        assertEquals(millis(day(1)), prefs.getLong("last_import", -1))

        // Turning the switch off signs out of Google Fit.
        fragment.findPreference<SwitchPreferenceCompat>("connect_to_google_fit_switch")!!.performClick()
        idle()
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun refreshImportsSelectedDayWithSpinnerResultAndDebugText() {
        // auto_import is off, so only the refresh click imports; debug_info is on, so the request
        // text is shown.
        start(true, "connect_to_google_fit_switch" to true, "auto_import" to false, "debug_info" to true)
        val refresh = activity.binding.toolBar.menu.findItem(R.id.refresh)
        // The refresh item is visible because the switch is on.
        assertTrue(refresh.isVisible)
        synchronized(HistoryClient::class.java) { // Google Fit answers only once the lock is let go
            shadowOf(activity).clickMenuItem(R.id.refresh)
            // The spinner counts as turning once the item's action view has an animation attached.
            waitFor("spinner turns") { refresh.actionView?.animation != null }
        }
        waitFor("result shown") { shown(R.string.google_fit_import_success) }
        // Today's 79 kg is 174.17 lb, and 1900 kcal is its only meal.
        assertEntry(today, 174.17f, 1900f)
        waitFor("debug text on the day page") {
            // The debug text must name the DataReadRequest and include the day's 1900.
            texts(activity.window.decorView).any { it.id == R.id.debug_info && it.text.contains("DataReadRequest") && it.text.contains("1900") }
        }
    }

    @Test
    fun autoImportOnResumeCoversLastImportUpToYesterday() {
        // With the switch on and last_import at day 3, resuming imports from day 3 through
        // yesterday.
        start(true, "connect_to_google_fit_switch" to true, "last_import" to millis(day(3)))
        waitFor("days imported") { entries().size == 3 }
        // Day 3 is imported again, and today is left out.
        assertEquals(listOf(day(3), day(2), day(1)), entries().map { it.date }.sorted())
        assertEquals(millis(day(1)), prefs.getLong("last_import", -1))
    }

    @Test
    fun olderRangeKeepsLastImportAndReportsNoDataOrError() {
        start(true, "last_import" to millis(day(1)))
        // join waits for the import coroutine. Day 50 has no points, so the no-data result is
        // shown.
        runBlocking { vm.finishImportFromGoogleFit(day(50), day(50)).join() }
        waitFor("no data shown") { shown(R.string.google_fit_no_data_to_import) }
        // A range with no data leaves last_import unchanged.
        assertEquals(millis(day(1)), prefs.getLong("last_import", -1))
        // SnackbarManager holds a queued snackbar only by a weak reference: a GC while this one
        // animates out would drop the error snackbar. So it leaves before the error comes.
        waitFor("no data gone") { !shown(R.string.google_fit_no_data_to_import) }

        var debug: String? = null
        vm.googleFitDebugInfo.observe(activity) { debug = it }
        // The malformed weight point on day 100 makes this import fail.
        runBlocking { vm.finishImportFromGoogleFit(day(100), day(100)).join() }
        waitFor("error shown") { shown(R.string.google_fit_import_error) }
        waitFor("stack trace as debug text") { debug?.contains("IllegalStateException") == true }
        // Neither import stored an entry.
        assertTrue(entries().isEmpty())
    }

    companion object {
        /**
         * Static, so it survives the new test instance JUnit makes for each test, just as the
         * Google Fit history does.
         */
        private var filled = false
    }
}
