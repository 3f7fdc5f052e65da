/*
 * Moves DataEntry lists to and from CSV through Android content URIs, doing the stream work on the
 * IO dispatcher. Export writes a header row labelled with the current unit settings, then one row
 * per entry, and returns false if any write, flush or close fails. Import reads every row first
 * and only then parses each one into a DataEntry. A read error gives an empty list, while a row
 * that fails to parse is simply dropped.
 */
package com.garvelio.tdeeCalculator.data

import android.content.Context
import android.net.Uri
import android.util.Log
import com.opencsv.CSVReader
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.utils.extensions.formatEnergy
import com.garvelio.tdeeCalculator.utils.extensions.formatWeight
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.INSTANCE as UserPreferences
import com.garvelio.tdeeCalculator.utils.toFloatOrNullWithFallback
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CsvParser(private val context: Context) {
    private val supportedDateFormat: DateTimeFormatter by lazy {
        // Month and day may have one or two digits, and zero-padded values such as those from
        // LocalDate.toString still parse, so exported files read back.
        DateTimeFormatter.ofPattern("uuuu-M-d")
    }

    suspend fun exportToCsv(uri: Uri, dataEntries: List<DataEntry>): Boolean = withContext(Dispatchers.IO) {
        // A missing resolver or stream returns false before anything is written.
        val os: OutputStream = context.contentResolver?.openOutputStream(uri) ?: return@withContext false
        try {
            toCSVWriter(os).use { writer ->
                // The writer keeps an I/O error instead of throwing it; it is checked after the last row.
                try {
                    // The weight unit name is lowercased and then capitalized for the header.
                    writer.writeNext(arrayOf(
                        context.getString(R.string.date),
                        UserPreferences.weightUnitEnum.toString().lowercase().replaceFirstChar { it.titlecase() },
                        UserPreferences.energyUnitPlural,
                        context.getString(R.string.tdee),
                    ), true)
                } catch (e: IOException) { }
                for (dataEntry in dataEntries) {
                    try {
                        // Missing values become empty fields so the columns stay aligned, and true
                        // quotes every field.
                        writer.writeNext(arrayOf(
                            dataEntry.date.toString(),
                            (dataEntry.weight?.formatWeight() ?: ""),
                            (dataEntry.energy?.formatEnergy() ?: ""),
                            (dataEntry.tdee?.formatEnergy() ?: "")
                        ), true)
                    } catch (e: IOException) { }
                }
                // checkError flushes and reports the stored failure, and throwing it sends control
                // to the catch below.
                if (writer.checkError()) throw writer.exception
            }
        } catch (e: Exception) {
            // A write, flush or close error returns false.
            Log.w("CsvHandler", e)
            return@withContext false
        }
        return@withContext true
    }

    suspend fun getDataEntriesFromCsv(uri: Uri): List<DataEntry> = withContext(Dispatchers.IO) {
        // A missing resolver or stream gives an empty list instead of an exception.
        val inputStream = context.contentResolver?.openInputStream(uri) ?: return@withContext emptyList()
        return@withContext getDataEntriesFromCsv(inputStream)
    }

    /**
     * The locale is passed to each number conversion and defaults to the device locale.
     */
    fun getDataEntriesFromCsv(
        inputStream: InputStream,
        locale: Locale = Locale.getDefault(),
    ): List<DataEntry> {
        // Rows are buffered first so that a read error can discard everything before any parsing
        // happens.
        val data = LinkedList<Array<String>>()
        try {
            toCSVReader(inputStream).use { csvReader ->
                var nextLine: Array<String>?
                while (csvReader.peek() != null) {
                    nextLine = csvReader.readNext()
                    if (nextLine != null) {
                        data.add(nextLine)
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("CsvHandler", e)
            return emptyList()
        }
        // A bad row, such as the header whose first cell is not a date or a row with fewer than
        // three cells, throws and is dropped alone. The tdee column is never read, so tdee stays
        // null.
        val result = data.mapNotNull {
            try {
                val dateString = it[0].trim()
                val date = LocalDate.parse(dateString, supportedDateFormat)
                val weight = it[1].toFloatOrNullWithFallback(locale)
                val energy = it[2].toFloatOrNullWithFallback(locale)
                DataEntry(date, weight, energy)
            } catch (e: Exception) {
                Log.w("CsvHandler", e)
                null
            }
        }
        return result
    }

    private fun toCSVReader(stream: InputStream): CSVReader {
        // Without an explicit charset, the reader uses the platform default charset.
        return CSVReader(InputStreamReader(stream))
    }

    private fun toCSVWriter(stream: OutputStream): com.opencsv.CSVWriter {
        return com.opencsv.CSVWriter(OutputStreamWriter(stream))
    }
}
