/*
 * Unit tests for GraphLogicKt, run under Robolectric so a chart and colour resources can be built.
 * One shared list of four entries, out of date order and each missing a different value, is passed
 * to getScatterAndTrendData for each GraphType. The resulting points are compared as (x, y) pairs,
 * x being the epoch day. The last test sets up a CombinedChart with initGraph, feeds it a
 * GraphState through invalidate, then reads back which data sets are visible and the axis label
 * colours.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress

import androidx.core.content.ContextCompat
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.utils.CheckboxState
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules GraphLogicKt turns entries into chart data by. */
@RunWith(RobolectricTestRunner::class)
class GraphLogicTest {
    private val day = LocalDate.of(2024, 3, 10)
    /**
     * Out of date order so the results must be sorted: day 0 has no TDEE, day 1 no energy, day 2
     * no weight, and day 3 a NaN TDEE.
     */
    private val entries = listOf(
        DataEntry(day.plusDays(3), 84f, 2400f, Float.NaN),
        DataEntry(day, 80f, 2000f, null),
        DataEntry(day.plusDays(2), null, 2200f, 2500f),
        DataEntry(day.plusDays(1), 82f, null, 2300f),
    )

    /**
     * Pairs compare by value, so point lists can be checked with assertEquals.
     */
    private fun List<Entry>.points() = map { it.x to it.y }

    /**
     * The epoch day of day plus days, the x a point on that date gets.
     */
    private fun x(days: Long) = day.plusDays(days).toEpochDay().toFloat()

    @Test
    fun pointsKeepOnlyEntriesWithTheValueInDateOrder() {
        val weight = GraphLogicKt.getScatterAndTrendData(GraphType.Weight, entries).first
        // Day 2 has no weight, so it has no point here.
        assertEquals(listOf(x(0) to 80f, x(1) to 82f, x(3) to 84f), weight.points())
        val energy = GraphLogicKt.getScatterAndTrendData(GraphType.Energy, entries).first
        assertEquals(listOf(x(0) to 2000f, x(2) to 2200f, x(3) to 2400f), energy.points())
        // A missing or NaN TDEE gives no point.
        val tdee = GraphLogicKt.getScatterAndTrendData(GraphType.Tdee, entries).first
        assertEquals(listOf(x(1) to 2300f, x(2) to 2500f), tdee.points())
        val none = GraphLogicKt.getScatterAndTrendData(GraphType.Weight, null)
        // Null entries give two empty lists.
        assertEquals(emptyList<Entry>() to emptyList<Entry>(), none.first to none.second)
    }

    @Test
    fun trendIsTheMeanOfEachEntryAndTheOlderOnesInItsWindow() {
        // The default weight smoothing (14) makes a window wider than these three weights.
        assertTrue(GraphType.Weight.smoothing.get() >= 2)
        val trend = GraphLogicKt.getScatterAndTrendData(GraphType.Weight, entries).second
        // Worked: day 0 is 80; day 1 is (80 + 82) / 2 = 81; day 3 is (80 + 82 + 84) / 3 = 82.
        assertEquals(listOf(x(0) to 80f, x(1) to 81f, x(3) to 82f), trend.points())
    }

    @Test
    fun chartShowsTheSetsTheTogglesChoseAndHidesEmptyAxisLabels() {
        val context = RuntimeEnvironment.getApplication()
        val chart = CombinedChart(context)
        GraphLogicKt.initGraph(chart)
        val weight = GraphLogicKt.getScatterAndTrendData(GraphType.Weight, entries)
        val empty = emptyList<Entry>()
        // Weight is set to Trend with its points, energy to Scatter and TDEE to Neither, the last
        // two with empty lists.
        GraphLogicKt.invalidate(
            GraphState(entries, CheckboxState.Trend, weight.first, weight.second,
                CheckboxState.Scatter, empty, empty, CheckboxState.Neither, empty, empty),
            chart
        )
        val scatter = chart.data.scatterData.dataSets.associate { it.label to it.isVisible }
        val trend = chart.data.lineData.dataSets.associate { it.label to it.isVisible }
        // Labels are the type name plus SCATTER or TREND, and each set's visibility follows its
        // state even when the set is empty.
        assertEquals(mapOf("WeightSCATTER" to false, "EnergySCATTER" to true, "TdeeSCATTER" to false), scatter)
        assertEquals(mapOf("WeightTREND" to true, "EnergyTREND" to false, "TdeeTREND" to false), trend)
        // The first line set carries the weight trend points unchanged.
        assertEquals(weight.second.points(), chart.data.lineData.dataSets[0].entries.points())
        // The left axis, which has weight points, keeps the label colour.
        assertEquals(ContextCompat.getColor(context, R.color.graphLabelColor), chart.axisLeft.textColor)
        // Energy and TDEE have no points, so the right axis shows no labels.
        assertEquals(0, chart.axisRight.textColor)
    }
}
