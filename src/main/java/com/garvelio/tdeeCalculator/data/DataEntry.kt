/*
 * One dated record with optional weight and energy, and a mutable tdee that starts as null.
 */
package com.garvelio.tdeeCalculator.data

import java.time.LocalDate

data class DataEntry(
    val date: LocalDate,
    val weight: Float?,
    val energy: Float?,
    var tdee: Float? = null,
)
