/*
 * Robolectric tests that build MainActivity, optionally seed logged days through TdeeViewModel,
 * open settings from the toolbar menu and drive the preferences through their dialogs. Each
 * preference is found by key in the PreferencesFragment held in f; open() clicks it and takes the
 * newest DialogFragment's AlertDialog, and typeInto and choose fill in or pick from that dialog.
 * Results are checked in UserPreferences.INSTANCE, in preference summaries, and in stored entries
 * read by observing the view model's LiveData. The CSV test answers the document picker with a
 * Robolectric result and backs the content URIs with in-memory streams.
 */
package com.garvelio.tdeeCalculator.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import com.garvelio.tdeeCalculator.MainApplication
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.ui.dialogs.ClearDataDialogFragmentCompat
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.garvelio.tdeeCalculator.UserPreferencesRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 7-10 and 14, driven from MainActivity through the settings menu item. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var activity: MainActivity
    /**
     * Set by openSettings; each helper that reads preferences needs openSettings to have run
     * first.
     */
    private lateinit var f: PreferencesFragment
    /**
     * A getter, so each read goes to the singleton as it is at that moment.
     */
    private val prefs get() = UserPreferences.INSTANCE
    /**
     * Builds a provider on each access, but it yields the activity's single TdeeViewModel
     * instance.
     */
    private val vm get() = ViewModelProvider(activity)[TdeeViewModel::class.java]
    private val today: LocalDate = LocalDate.now()

    @get:Rule
    val userPreferences = UserPreferencesRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 1000 rounds of 10 ms. The condition is checked before sleeping, so a met condition
        // returns at once.
        repeat(1000) { idle(); if (cond()) return; Thread.sleep(10) }
        assertTrue(what, cond())
    }

    private fun entries(): List<DataEntry> {
        var list: List<DataEntry>? = null
        // A new observer receives the LiveData's current value once the activity is active; idle()
        // lets that delivery run, and orEmpty turns no value into an empty list.
        vm.dataEntries.observe(activity) { list = it }
        idle()
        return list.orEmpty()
    }

    /** Starts the app with [days] logged days (weight flat, falling over the last 10) and opens settings. */
    private fun openSettings(days: Int = 0) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking {
            // Runs from the oldest day to today. Days 10 or more back weigh 200 and the last ten
            // weigh 190 + i; with days = 20, i = 19..10 gives 200, then 199 at i = 9 down to 190
            // today. join() waits for each insert, so rows go in oldest first, and days = 0
            // inserts nothing.
            for (i in days - 1 downTo 0) vm.insert(today.minusDays(i.toLong()), if (i >= 10) 200f else 190f + i, 2500f).join()
        }
        // Waits until the LiveData reflects every inserted row.
        waitFor("entries stored") { entries().size == days }
        shadowOf(activity).clickMenuItem(R.id.settings)
        idle()
        // The cast fails if the settings screen did not replace the home screen in the container.
        f = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferencesFragment
    }

    private fun dialog(): AlertDialog {
        idle()
        // The last DialogFragment in the manager is the dialog shown most recently.
        val f = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        return f.dialog as AlertDialog
    }

    /**
     * Idles so the button's posted work, such as saving the value, runs before the caller checks
     * it.
     */
    private fun click(d: AlertDialog, which: Int) { d.getButton(which).performClick(); idle() }

    private fun open(key: String): AlertDialog {
        pref(key).performClick()
        return dialog()
    }

    /**
     * The !! fails the test when the key is not on the current screen.
     */
    private fun pref(key: String) = f.findPreference<Preference>(key)!!
    private fun summary(key: String) = pref(key).summary.toString()

    /**
     * Depth-first search that returns every view of the type, including v itself.
     */
    private fun <T : View> find(v: View, type: Class<T>): List<T> =
        if (type.isInstance(v)) listOf(type.cast(v)!!)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), type) } else emptyList()

    private fun typeInto(key: String, text: String) {
        val d = open(key)
        // android.R.id.edit is the id of the text field in an edit-text preference dialog.
        d.findViewById<EditText>(android.R.id.edit)!!.setText(text)
        click(d, AlertDialog.BUTTON_POSITIVE)
    }

    private fun choose(key: String, index: Int) {
        // Clicking a list item selects that entry, which saves it and closes the dialog.
        open(key).listView.performItemClick(null, index, index.toLong())
        idle()
    }

    @Test
    fun settingsSaveUpdateSummariesAndRecalculateTdee() {
        openSettings(days = 20)
        // Requires today's entry to already have a TDEE.
        val tdeeBefore = entries().first { it.date == today }.tdee!!

        // Five days back from today the seeded weights run from 194 down to 190, all in the
        // falling stretch.
        typeInto("day_used_for_calculations", "5")
        assertEquals(5, prefs.daysUsedForCalculations)
        assertEquals(f.getString(R.string.days_behind_summary, "5"), summary("day_used_for_calculations"))
        // Every stored entry is recalculated over the shorter window: the last 5 days lost weight.
        waitFor("TDEE recalculated") { entries().first { it.date == today }.tdee != tdeeBefore }

        // Index 1 of the weight unit list is kilograms.
        choose("weight_units", 1)
        typeInto("weekly_weight_change_goal", "-0.5")
        assertEquals("kg", prefs.weightUnit)
        assertEquals(-0.5, prefs.goalWeightChangeRate, 0.0)
        assertEquals("-0.5 kg per week", summary("weekly_weight_change_goal"))

        // Index 1 of the energy unit list is kilojoules; titles and summaries that name the unit
        // follow it.
        choose("energy_units", 1)
        assertEquals("kJ", prefs.energyUnitShort)
        assertEquals("Default kilojoule value", pref("default_energy_value").title)
        assertTrue(summary("import_from_csv").endsWith("kilojoules"))

        // The stored values of the energy hint list are the strings UserPreferences compares against.
        choose("default_energy_value", 1)
        assertEquals(UserPreferences.EnergyHint.NEED_TO_EAT, prefs.defaultEnergyValue)
        choose("default_energy_value", 2)
        assertEquals(UserPreferences.EnergyHint.BLANK, prefs.defaultEnergyValue)
        choose("default_energy_value", 0)
        assertEquals(UserPreferences.EnergyHint.MOST_RECENT, prefs.defaultEnergyValue)
        assertEquals("Most recent kilojoule value", summary("default_energy_value"))

        // The version summary is the version name followed by the code in brackets.
        assertEquals("7.8 (60)", summary("app_version"))
        pref("google_fit").performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is GoogleFitPreferencesFragment)

        // Back on the home screen the day's figures use the new units.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        // The two back presses leave the sub-screen, then settings; right_column is searched
        // across the whole window.
        waitFor("home figures in kg") {
            find(activity.window.decorView, TextView::class.java).any { it.id == R.id.right_column && it.text.contains("kg/week") }
        }
    }

    @Test
    fun startingDateDialogSavesPickedDayAndCancelResetsIt() {
        // No entries are needed for the date dialog.
        openSettings()
        val picked = today.minusDays(10)
        var d = open("starting_date")
        // Exactly one DatePicker sits in the dialog; its months count from 0, hence monthValue -
        // 1.
        find(d.window!!.decorView, DatePicker::class.java).single()
            .updateDate(picked.year, picked.monthValue - 1, picked.dayOfMonth)
        click(d, AlertDialog.BUTTON_POSITIVE)
        assertEquals(picked, prefs.calculationStartingDate)
        assertEquals(f.getString(R.string.start_date_summary, picked.toString()), summary("starting_date"))

        d = open("starting_date")
        click(d, AlertDialog.BUTTON_NEGATIVE)
        // The negative button clears the saved date rather than leaving the previous one.
        assertEquals(null, prefs.calculationStartingDate)
        assertEquals(f.getString(R.string.start_date_summary, f.getString(R.string.default_string)), summary("starting_date"))
    }

    private fun answerPicker(uri: Uri) {
        idle()
        // The preference click launched the picker; receiveResult hands back RESULT_OK with the
        // chosen URI as data.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /**
     * A snackbar's message is found as a TextView anywhere in the window.
     */
    private fun snackbarShows(text: String) = find(activity.window.decorView, TextView::class.java).any { it.text.toString() == text }

    @Test
    fun csvImportMergesGoodRowsAndExportWritesEveryEntry() {
        // Seeds yesterday at 191 and today at 190.
        openSettings(days = 2)
        val resolver = shadowOf(activity.contentResolver)
        // Only the two 2024 rows add days: the bad-date row adds nothing and yesterday's row meets
        // an existing day, so 2 + 2 = 4 entries.
        val csv = "Date,Pounds,Calories,TDEE\n2024-01-01,180.5,2100,\nnot a date,181,2000,\n2024-1-2,180,,\n${today.minusDays(1)},199,,\n"
        // openInputStream on this URI now returns these bytes.
        resolver.registerInputStream(Uri.parse("content://files/in.csv"), ByteArrayInputStream(csv.toByteArray()))
        pref("import_from_csv").performClick()
        answerPicker(Uri.parse("content://files/in.csv"))
        waitFor("import merged") { entries().size == 4 }
        // A single-digit month and day still parse, and a row with no energy keeps its weight.
        assertEquals(180f, entries().first { it.date == LocalDate.of(2024, 1, 2) }.weight)
        waitFor("import message") { snackbarShows(activity.getString(R.string.csv_import_successful)) }

        val out = ByteArrayOutputStream()
        // Whatever the export writes to this URI lands in out.
        resolver.registerOutputStream(Uri.parse("content://files/out.csv"), out)
        pref("export_from_csv").performClick()
        answerPicker(Uri.parse("content://files/out.csv"))
        waitFor("export message") { snackbarShows(activity.getString(R.string.csv_export_successful)) }
        val lines = out.toString().lines().filter { it.isNotEmpty() }
        // Headers are quoted; the date and TDEE headers come from string resources, the units from
        // the current settings.
        assertEquals("\"${activity.getString(R.string.date)}\",\"Pounds\",\"Calories\",\"${activity.getString(R.string.tdee)}\"", lines[0])
        // One header line plus one line for each of the four entries.
        assertEquals(5, lines.size)
        assertTrue(lines.any { it.startsWith("\"2024-01-01\",\"180.5\",\"2100\"") })
    }

    @Test
    fun clearDataDeletesOnlyWhenConfirmed() {
        openSettings(days = 3)
        click(open("clear_data"), AlertDialog.BUTTON_NEGATIVE)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ClearDataDialogFragmentCompat })
        // Gives any deletion time to run, so the unchanged count shows nothing was deleted.
        Thread.sleep(100)
        assertEquals(3, entries().size)

        click(open("clear_data"), AlertDialog.BUTTON_POSITIVE)
        // The confirm button deletes all entries.
        waitFor("all entries deleted") { entries().isEmpty() }
    }

    @Test
    fun darkThemeChoiceIsSavedAndAppliedAtStart() {
        openSettings()
        choose("pref_dark_theme", 1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The stored value is 2, equal to MODE_NIGHT_YES.
        assertEquals(2, prefs.darkModeValue)

        // Resets the mode and reruns the application's start-up to show it reapplies the saved
        // choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
