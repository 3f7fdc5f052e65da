package com.garvelio.tdeeCalculator.domain

import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import com.garvelio.tdeeCalculator.utils.toFloatOrNull
import com.garvelio.tdeeCalculator.utils.toFloatOrNullWithFallback
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.runBlocking
import com.garvelio.tdeeCalculator.UserPreferencesRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules a day's figures rest on (job 3): TDEE and units, the window of days, the merge, number parsing. */
@RunWith(RobolectricTestRunner::class)
class TdeeRulesTest {
    private val today = LocalDate.now()

    @get:Rule
    val userPreferences = UserPreferencesRule()
    private val prefs get() = userPreferences.prefs

    private fun days(vararg values: Pair<Float, Float>) =
        values.mapIndexed { i, (weight, energy) -> DataEntry(today.minusDays(values.size - 1L - i), weight, energy) }

    @Test
    fun tdeeInPoundsAndCalories() {
        // Losing 1 lb a week while eating 2000 kcal: TDEE 2500, and holding weight needs +500 a day.
        val entries = days(*Array(15) { 200f - it / 7f to 2000f })
        val output = entries.getTdeeData(today)
        assertEquals(-1.0, output.currentWeightChangeRate!!, 1e-3)
        assertEquals(2500.0, output.tdee!!, 0.5)
        assertEquals(500.0, output.energyChangeNeeded!!, 0.5)
        assertEquals(2500.0, output.needToEat!!, 0.5)
    }

    @Test
    fun weeklyChangeOfNonWholeWeights() {
        // 180.0 then 179.6 lb: -0.4 lb a day is -2.8 a week, so TDEE is 2200 + 2.8 * 500.
        val output = days(180f to 2200f, 179.6f to 2200f).getTdeeData(today)
        assertEquals(-2.8, output.currentWeightChangeRate!!, 1e-3)
        assertEquals(3600.0, output.tdee!!, 0.5)
    }

    @Test
    fun tdeeConvertsKilogramsAndKilojoules() {
        prefs.edit().putString("weight_units", "kg").putString("energy_units", "kJ")
            .putString("weekly_weight_change_goal", "-0.25").commit()
        val entries = days(*Array(15) { 80f - it * 0.5f / 7f to 8368f })
        val output = entries.getTdeeData(today)
        // 8368 kJ = 1999.952 kcal, -0.5 kg = -1.1023 lb a week, back in kJ and kg.
        assertEquals(10673.83, output.tdee!!, 0.5)
        assertEquals(9520.82, output.needToEat!!, 0.5)
        assertEquals(1153.02, output.energyChangeNeeded!!, 0.5)
        assertEquals(-0.5, output.currentWeightChangeRate!!, 1e-3)
        val shown = TdeeCalculatorKt.format(output)
        assertEquals("10674 kJ", shown.tdee)
        assertEquals("+1153 kJ/day", shown.energyChangeNeeded)
        assertEquals("-0.50 kg/week", shown.currentWeightChangeRate)
    }

    @Test
    fun windowOfDays() {
        prefs.edit().putString("day_used_for_calculations", "10").commit()
        assertEquals(today.minusDays(10), getStartDate(today))
        UserPreferences.INSTANCE.calculationStartingDate = today.minusDays(4)
        // After the starting date every day from it counts; on or before it, the fixed window.
        assertEquals(today.minusDays(4), getStartDate(today))
        assertEquals(today.minusDays(14), getStartDate(today.minusDays(4)))
        // A starting date older than the window is ignored.
        UserPreferences.INSTANCE.calculationStartingDate = today.minusDays(11)
        assertEquals(today.minusDays(10), getStartDate(today))
    }

    @Test
    fun mergeRecalculatesTheChangedDaysAndTheDaysAfterThem() = runBlocking {
        prefs.edit().putString("day_used_for_calculations", "3").commit()
        val stored = days(*Array(6) { 100f to 2000f }).onEach { it.tdee = 0f }
        val changed = listOf(DataEntry(today.minusDays(4), 100f, 2600f), DataEntry(today.minusDays(3), 100f, 2300f))
        val updated = stored.getUpdatedDataEntries(changed)
        // The incoming rows, then the stored rows up to 3 days after them; an incoming row is not
        // replaced by its stored one.
        assertEquals((4 downTo 0).map { today.minusDays(it.toLong()) }, updated.map { it.date })
        assertEquals(changed, updated.take(2))
        assertEquals(listOf(2300f, 2300f, 2225f, 2225f, 2075f), updated.map { it.tdee })
    }

    @Test
    fun parsesNumbersAcrossLocales() {
        assertEquals(1234.5f, "1.234,5".toFloatOrNull(Locale.GERMANY))
        assertEquals(1234.5f, " 1,234.5 ".toFloatOrNull(Locale.US))
        assertNull("12,34".toFloatOrNull(Locale.US))
        assertNull("1.234,5".toFloatOrNull(Locale.US))
        assertEquals(1500f, "1,500".toFloatOrNullWithFallback(Locale.US))
        assertEquals(1.5f, "1,500".toFloatOrNullWithFallback(Locale.GERMANY))
        assertEquals(1.5f, "1,5".toFloatOrNullWithFallback(Locale.US))
        assertEquals(1234.5f, "1\u2019234.5".toFloatOrNullWithFallback(Locale.US))
        assertEquals(1234.5f, "1\u202f234,5".toFloatOrNullWithFallback(Locale.FRANCE))
        assertNull("-5".toFloatOrNullWithFallback(Locale.US))
        assertNull("".toFloatOrNullWithFallback(Locale.US))
    }
}
