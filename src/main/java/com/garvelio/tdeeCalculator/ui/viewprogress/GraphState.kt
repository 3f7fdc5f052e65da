package com.garvelio.tdeeCalculator.ui.viewprogress

import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.utils.CheckboxState

import m4.n_2

/**
 * Each series (weight, energy, TDEE) pairs a checkbox state with separate scatter and line entry
 * lists.
 */
data class GraphState(
    val dataEntries: List<DataEntry>?,
    val weightCheckboxState: CheckboxState,
    val weightScatterEntries: List<n_2>,
    val weightLineEntries: List<n_2>,
    val energyCheckboxState: CheckboxState,
    val energyScatterEntries: List<n_2>,
    val energyLineEntries: List<n_2>,
    val tdeeCheckboxState: CheckboxState,
    val tdeeScatterEntries: List<n_2>,
    val tdeeLineEntries: List<n_2>
)
