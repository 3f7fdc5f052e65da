/*
 * Immutable snapshot for the progress chart: weight, energy and TDEE each pair a checkbox state
 * with scatter and line point lists, next to the nullable source data entries.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress

import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.utils.CheckboxState

import com.github.mikephil.charting.data.Entry

data class GraphState(
    val dataEntries: List<DataEntry>?,
    val weightCheckboxState: CheckboxState,
    val weightScatterEntries: List<Entry>,
    val weightLineEntries: List<Entry>,
    val energyCheckboxState: CheckboxState,
    val energyScatterEntries: List<Entry>,
    val energyLineEntries: List<Entry>,
    val tdeeCheckboxState: CheckboxState,
    val tdeeScatterEntries: List<Entry>,
    val tdeeLineEntries: List<Entry>
)
