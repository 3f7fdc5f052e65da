package com.garvelio.tdeeCalculator.domain

import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt.minusDays
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt.plusDays
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.INSTANCE as UserPreferences
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/*
 * Utility functions for computing values needed for TDEE calculation.
 */

/**
 * Finds the most recent non-null entry to be used
 */
fun List<DataEntry>.mostRecentEnergyValue(): Float? =
    firstOrNull { it.energy != null }?.energy

fun List<DataEntry>.energyOn(date: LocalDate): Float? =
    firstOrNull { it.date == date }?.energy

fun List<DataEntry>.weightOn(date: LocalDate): Float? =
    firstOrNull { it.date == date }?.weight

fun List<DataEntry>.entryCountBetween(
    startDate: LocalDate,
    endDate: LocalDate
): Int =
    this
        .count {
            // Both ends are inclusive, and entries with neither weight nor energy are not counted.
            it.date >= startDate && it.date <= endDate
                    && (it.weight != null || it.energy != null)
        }


/**
 * @param endDate The last date to include on the subset
 */
fun List<DataEntry>.getTdeeData(
    endDate: LocalDate,
): TdeeCalculator.Output {
    val startDate = getStartDate(endDate)
    return TdeeCalculator.generateOutput(
        weightChangeRateSince(startDate, endDate),
        averageEnergySince(startDate, endDate)
    )
}

/**
 * If a calculationStartingDate is defined and is before the date, we will include all days between that date and the date
 * Otherwise, we use UserPreferences.daysUsedForCalculations days prior to the date
 */
fun getStartDate(date: LocalDate) =
    UserPreferences.calculationStartingDate?.let {
        // If the date is not after calculationStartingDate, the fixed window is used. Otherwise
        // every day from calculationStartingDate on is included.
        if (date <= it)
           minusDays(date, UserPreferences.daysUsedForCalculations)
        else
            it
    } ?: minusDays(date, UserPreferences.daysUsedForCalculations)

/**
 * Returns float based on a linear regression of the weights within the range from
 * startDate thru endDate inclusive
 */
private fun List<DataEntry>.weightChangeRateSince(
    startDate: LocalDate,
    endDate: LocalDate
): Double {
    val subset = asSequence()
        .filter { it.date >= startDate }
        .filter { it.date <= endDate }
        .filter { it.weight != null }
        .map { it.date.toEpochDay() to it.weight!!}
        .toList()

    // With no weights the formula gives 0/0, which is also NaN.
    if (subset.size == 1) {
        return Double.NaN
    }

    val n =  subset.size
    var sx = 0.0
    var sy = 0.0
    var sxy = 0.0
    var sx2 = 0.0
    subset.forEach { (epochDay, weight) ->
        sx += epochDay
        sy += weight
        sxy += 1.0 * epochDay * weight
        sx2 += epochDay * epochDay
    }
    // The slope is the weight change per day (X is the epoch day),
    // so multiply by 7 to get a weekly rate
    return ((n* sxy - sx * sy) / ((n * sx2) - (sx * sx))) * 7
}

private fun List<DataEntry>.averageEnergySince(
    startDate: LocalDate,
    endDate: LocalDate
): Double {
    var n = 0
    var sum = 0.0
    asSequence()
        .filter { it.date >= startDate }
        .filter { it.date <= endDate }
        .filter { it.energy != null }
        .map { it.energy!! }
        .forEach {
            sum += it
            ++n
        }
    // NaN marks a window with no energy entries.
    return if (n == 0)
        Double.NaN
    else
        sum / n
}

/**
 * returns the list of updated entries
 */
suspend fun List<DataEntry>.getUpdatedDataEntries(
    mergeIn: List<DataEntry>
): List<DataEntry> {

    // first merge data to be incorporated into existing data
    val mapEntriesToAddOrUpdate =
        addRowsToUpdate(
            this,
            mergeIn.associateBy { it.date }.toMutableMap()
        )

    // update with tdee entries
    addOrUpdateTdeeCalculations(mapEntriesToAddOrUpdate)

    // Order follows mergeIn's dates, then the later rows that were added.
    return mapEntriesToAddOrUpdate.values.toList()
}

suspend fun List<DataEntry>.recalculateAllTdeeData() {
    // update with tdee entries
    addOrUpdateTdeeCalculations(
        associateBy { it.date }.toMutableMap()
    )
}

/**
 * Finds the rows in dbEntries up to daysUsedForCalculations days after each date in mergeIn
 * and adds them to mergeIn, so that their TDEE values get recalculated as well.
 */
private fun addRowsToUpdate(
    dbEntries: List<DataEntry>,
    mergeIn: MutableMap<LocalDate, DataEntry>
): MutableMap<LocalDate, DataEntry> {
    // likewise check for any future calculated average data and add them.
    val rowsToUpdate = mutableMapOf<LocalDate, DataEntry>()
    // Rows up to daysUsedForCalculations days after a changed date include it in their window, so
    // their TDEE must be recomputed too.
    for (row in mergeIn.entries) {
        // check for any subsequent entries that may have calculated data in DB as
        // they will want to update them.
        for (i in 1..UserPreferences.daysUsedForCalculations) {
            dbEntries.firstOrNull {
                it.date == plusDays(row.value.date, i)
            }?.let {
                rowsToUpdate[it.date] = it
            }
        }
    }
    // Added after the loop because changing mergeIn while iterating its entries would throw
    // ConcurrentModificationException.
    mergeIn.putAll(rowsToUpdate - mergeIn.keys)
    return mergeIn
}

/**
 * Merges rowsToAddOrUpdate into the existing data and recalculates the TDEE value
 * of every row in rowsToAddOrUpdate.
 */
private suspend fun List<DataEntry>.addOrUpdateTdeeCalculations(
    rowsToAddOrUpdate: MutableMap<LocalDate, DataEntry>
): List<Unit> = withContext(Dispatchers.Default) {
    // Incoming rows replace existing rows with the same date, so calculations use the new values.
    val allDataEntries = associateBy { it.date }.toMutableMap()
    allDataEntries.putAll(rowsToAddOrUpdate)
    rowsToAddOrUpdate.map { (date, dataEntry) ->
        async {
            // Each row is computed from the full merged list, so later rows see incoming values
            // from other dates; each coroutine writes only its own entry's tdee.
            dataEntry.tdee = allDataEntries.values.toList().getTdeeData(date).tdee?.toFloat()
        }
    }.awaitAll()
}
