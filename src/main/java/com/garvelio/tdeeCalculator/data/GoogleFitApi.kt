/*
 * Reads each day's body weight and nutrition energy from the Fit history client over a date range
 * and merges them with existing entries. For each day, getDataEntriesAndDebugInfo starts
 * loadWeight and loadEnergy as async reads. Each builds a request spanning that local day, blocks
 * on its Task through loadResponse and keeps only the first data point. All reads append their
 * request and result text to one shared StringBuffer, which is returned truncated next to the
 * entries.
 */
package com.garvelio.tdeeCalculator.data

import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Tasks
import com.garvelio.tdeeCalculator.domain.energyOn
import com.garvelio.tdeeCalculator.domain.weightOn
import com.garvelio.tdeeCalculator.utils.EnergyUnit
import com.garvelio.tdeeCalculator.utils.WeightUnit
import com.garvelio.tdeeCalculator.utils.EnergyConverterKt
import com.garvelio.tdeeCalculator.utils.WeightConverterKt
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GoogleFitApi(private val historyClient: HistoryClient) {

    private fun loadEnergy(date: LocalDate, buffer: StringBuffer): Double? {
        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_NUTRITION)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli(),
                TimeUnit.MILLISECONDS
            )
            .build()

        val response = loadResponse(request)
        // Aggregated reads return their data inside buckets rather than top-level data sets.
        val dataSets = response.buckets.flatMap {
            it.dataSets
        }
        val dataPoint = dataSets.flatMap {
            it.dataPoints
        }.firstOrNull()

        // A missing point is logged as the text "null".
        buffer.append(request.toString()).appendLine().append(">>").append(dataPoint.toString())
            .appendLine().appendLine()

        val nutrients = dataPoint?.getValue(Field.FIELD_NUTRIENTS)

        // Reads the "calories" entry of the nutrients map; fails if the value is not a float map
        val energy = nutrients?.getKeyValue("calories")?.let {
            EnergyConverterKt.toUserUnits(EnergyConverterKt.from(it, EnergyUnit.CALORIES))
        }

        // Energy of 1 or less in user units counts as no data, so the caller falls back to the
        // stored energy for that day.
        return if (energy != null && energy > 1) {
            energy
        } else {
            null
        }
    }

    // Blocks the calling (non-main) thread until the history read completes
    private fun loadResponse(request: DataReadRequest): DataReadResponse =
        Tasks.await(historyClient.readData(request))

    private fun loadWeight(date: LocalDate, buffer: StringBuffer): Double? {
        val request =
            DataReadRequest.Builder().read(DataType.TYPE_WEIGHT).setTimeRange(
                date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli(),
                TimeUnit.MILLISECONDS
            ).build()
        val response = loadResponse(request)

        // This is a raw read, not an aggregate, so data sets are top level and only the first
        // weighing of the day is used.
        val dataPoint = response.dataSets.flatMap {
            it.dataPoints
        }.firstOrNull()

        buffer.append(request.toString()).appendLine().append(">>").append(dataPoint.toString())
            .appendLine().appendLine()

        val weightValue = dataPoint?.getValue(Field.FIELD_WEIGHT)

        // asFloat() fails if the value is not in float format
        return weightValue?.asFloat()?.let {
            WeightConverterKt.toUserUnits(WeightConverterKt.from(it, WeightUnit.KILOGRAMS))
        }
    }

    suspend fun getDataEntriesAndDebugInfo(
        start: LocalDate,
        end: LocalDate,
        dataEntries: List<DataEntry>
    ) = withContext(Dispatchers.IO) {
        val buffer = StringBuffer()

        // The end date is excluded by between, so 0..days covers both ends: dates two days apart
        // give days 0, 1 and 2. An end before start gives no days.
        val days = ChronoUnit.DAYS.between(start, end)
        Pair(((0..days).map {
            val currentDay = start.plusDays(it)
            // Every read for every day is started before any await, so they run concurrently.
            // StringBuffer is synchronized, so parallel appends stay intact, though their order
            // varies.
            Triple(currentDay, async { loadWeight(currentDay, buffer) }, async {
                loadEnergy(
                    currentDay, buffer
                )
            })
        }.mapNotNull {
            // Results are awaited in day order, and a read that throws rethrows here.
            val weight = it.second.await()?.toFloat()
            val energy = it.third.await()?.toFloat()
            // Days with neither value are dropped. A single missing value is filled from
            // dataEntries through weightOn or energyOn.
            if (weight != null || energy != null) {
                DataEntry(
                    it.first,
                    weight ?: dataEntries.weightOn(it.first),
                    energy ?: dataEntries.energyOn(it.first)
                )
            } else {
                null
            }
        }), buffer.apply {
            // Caps the debug info at 10000 characters
            if (length > 10000) {
                // Truncation can cut a logged entry in the middle.
                setLength(10000)
            }
        }.toString())
    }
}
