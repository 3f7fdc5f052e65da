/*
 * Robolectric tests that seed five days through TdeeViewModel, open the progress screen from the
 * toolbar's graph item, and inspect its Compose content and the CombinedChart inside it. Compose
 * nodes are read through the ComposeView's semantics tree for their text and clicked through their
 * OnClick action; the chart is found by walking the Android view tree. Data sets are found by type
 * name plus SCATTER or TREND, and shown() maps their visibility back to the matching
 * CheckboxState. The tests compare the chart with GraphLogicKt's output, follow the toggles
 * through their cycle and saved preferences, and read the table rows.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.ui.MainActivity
import com.garvelio.tdeeCalculator.utils.CheckboxState
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt
import com.garvelio.tdeeCalculator.utils.extensions.formatEnergy
import com.garvelio.tdeeCalculator.utils.extensions.formatWeight
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import com.github.mikephil.charting.charts.CombinedChart
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 5 and 6 from the app's start: the progress graph with its toggles, and the table. */
@RunWith(RobolectricTestRunner::class)
class ProgressScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var model: TdeeViewModel
    /**
     * days[0] is yesterday and days[4] is five days back.
     */
    private val days = (1L..5L).map { LocalDate.now().minusDays(it) }

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        model = ViewModelProvider(activity)[TdeeViewModel::class.java]
        // Oldest first, one at a time, so that each day's TDEE is worked out from the days before it.
        days.indices.reversed().forEach { i ->
            model.insert(days[i], 80f - i * 0.5f, 2000f + 100 * (i % 3))
            // After inserting index i, days.size - i rows are stored; for i = 4 that is one.
            await { model.dataEntries.value?.size == days.size - i }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks before each sleep, so a met condition returns at once; up to 250 rounds of 20 ms.
     */
    private fun await(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            Thread.sleep(20)
            idle()
        }
        assertTrue("condition not met in time", condition())
    }

    private fun openProgress(): ComposeView {
        // clickMenuItem returns whether the item was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.graph))
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("$fragment", fragment is ViewProgressFragment)
        // The progress fragment's root view is a ComposeView.
        return fragment!!.requireView() as ComposeView
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The ComposeView's first child implements ViewRootForTest; the unmerged tree lists every
        // node, including texts inside clickable rows.
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Text holds a list of strings; orEmpty covers nodes without text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: ComposeView) = nodes(view).flatMap { it.texts() }

    /** Clicks the clickable node holding the text [label]. */
    private fun click(view: ComposeView, label: String) {
        // Takes the first clickable node, in tree order, with a direct child showing the label.
        val node = nodes(view).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { label in it.texts() }
        }
        // The action returns true when the click was handled.
        assertTrue(node.config[SemanticsActions.OnClick].action!!.invoke())
        idle()
    }

    private fun chart(view: View): CombinedChart? = when (view) {
        is CombinedChart -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { chart(view.getChildAt(it)) }
        else -> null
    }

    /** The chart's scatter and trend sets of one graph type. */
    private fun sets(view: ComposeView, type: GraphType) = chart(view)!!.data.let { data ->
        data.scatterData.dataSets.single { it.label == type.name + "SCATTER" } to
            data.lineData.dataSets.single { it.label == type.name + "TREND" }
    }

    /** The state whose flags match what the chart shows of one type. */
    private fun shown(view: ComposeView, type: GraphType) = sets(view, type).let { (scatter, trend) ->
        CheckboxState.values().single { it.isScatterEnabled == scatter.isVisible && it.isTrendEnabled == trend.isVisible }
    }

    @Test
    fun graphTabShowsPointsAndTrendLinesOfEveryType() {
        val view = openProgress()
        assertTrue(texts(view).containsAll(listOf("Graph", "Table", "Weight", "TDEE")))
        val entries = model.dataEntries.value!!
        for (type in GraphType.values()) {
            val expected = GraphLogicKt.getScatterAndTrendData(type, entries)
            val (scatter, trend) = sets(view, type)
            assertEquals(type.name, expected.first.map { it.x to it.y }, scatter.entries.map { it.x to it.y })
            assertEquals(type.name, expected.second.map { it.x to it.y }, trend.entries.map { it.x to it.y })
        }
        val weights = sets(view, GraphType.Weight).first.entries
        // Weight points run in ascending date order.
        assertEquals(days.map { it.toEpochDay().toFloat() }.sorted(), weights.map { it.x })
        // Reversed, so the oldest day's 78 comes first and yesterday's 80 last.
        assertEquals(days.indices.map { 80f - it * 0.5f }.reversed(), weights.map { it.y })
        assertTrue("no TDEE points", sets(view, GraphType.Tdee).first.entryCount > 0)
    }

    @Test
    fun toggleCyclesTrendScatterBothNeitherAndIsKept() {
        var view = openProgress()
        // Each click moves the weight toggle on in this order and saves the choice.
        val cycle = listOf(CheckboxState.Trend, CheckboxState.Scatter, CheckboxState.Both, CheckboxState.Neither)
        var state = shown(view, GraphType.Weight)
        repeat(5) {
            click(view, "Weight")
            // Five clicks go once round the four states and one step further.
            state = cycle[(cycle.indexOf(state) + 1) % cycle.size]
            assertEquals(state, shown(view, GraphType.Weight))
            // Each click also saves the new flags in UserPreferences.
            assertEquals(state.isScatterEnabled, UserPreferences.INSTANCE.weightScatterPlotEnabled)
            assertEquals(state.isTrendEnabled, UserPreferences.INSTANCE.weightTrendLineEnabled)
        }
        // The energy and TDEE toggles move on once each, from their own saved states.
        val energy = shown(view, GraphType.Energy).nextState()
        // The energy toggle is labelled with the plural energy unit.
        click(view, UserPreferences.INSTANCE.energyUnitPlural)
        val tdee = shown(view, GraphType.Tdee).nextState()
        click(view, "TDEE")

        // Leaving and reopening the screen rebuilds it, so the states read back come from the
        // saved preferences.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        view = openProgress()
        assertEquals(state, shown(view, GraphType.Weight))
        assertEquals(energy, shown(view, GraphType.Energy))
        assertEquals(tdee, shown(view, GraphType.Tdee))
    }

    @Test
    fun tableTabListsEveryEntryNewestFirst() {
        val view = openProgress()
        click(view, "Table")
        // Newest first; every seeded entry has a weight and energy, and a missing TDEE shows as an
        // empty cell.
        val rows = model.dataEntries.value!!.sortedByDescending { it.date }.flatMap {
            listOf(LocalDateUtilsKt.toMediumDateString(it.date), it.weight!!.formatWeight(), it.energy!!.formatEnergy(), it.tdee?.formatEnergy() ?: "")
        }
        val texts = texts(view)
        val header = listOf("Date", "Weight", UserPreferences.INSTANCE.energyUnitPlural, "TDEE")
        // Drops the tab, toggle and other texts before the header; what remains must be the header
        // and rows exactly, in order.
        assertEquals(header + rows, texts.drop(texts.indexOf("Date")))
    }
}
