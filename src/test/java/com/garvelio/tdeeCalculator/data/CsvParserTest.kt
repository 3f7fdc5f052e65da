/*
 * Checks how CsvParser reads entries from CSV text under a given locale and how it writes entries
 * to a content URI. Import cases parse strings directly. Export cases register an output stream
 * with Robolectric's shadow ContentResolver for the URI, then run the suspending export inside
 * runBlocking. They check the Boolean result or the lines written.
 */
package com.garvelio.tdeeCalculator.data

import android.content.ContentResolver
import android.content.ContextWrapper
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The row rules of CSV import (job 8) and the row form of export (job 9). */
@RunWith(RobolectricTestRunner::class)
class CsvParserTest {
    private val app = RuntimeEnvironment.getApplication()
    private val parser = CsvParser(app)

    /**
     * Defaults to Locale.US, where the dot is the decimal separator.
     */
    private fun read(text: String, locale: Locale = Locale.US) = parser.getDataEntriesFromCsv(text.byteInputStream(), locale)

    @Test
    fun importKeepsOnlyRowsWithADateAndThreeFields() {
        // Traced: the quotes keep "80,5" as one field that reads as 80.5, and the single-digit
        // date 2024-1-5 still parses. The 2024-01-06 row has only two fields and is dropped. The
        // 2024-01-07 row with empty fields yields nulls.
        val rows = read("Date,Kilograms,Kilojoules,TDEE\n2024-1-5,\"80,5\",\"9000\",123\n2024-01-06,81\n2024-01-07,,\n", Locale.GERMANY)
        // The TDEE column is not read back; the comma is the decimal separator of the given locale.
        assertEquals(listOf(DataEntry(LocalDate.of(2024, 1, 5), 80.5f, 9000f), DataEntry(LocalDate.of(2024, 1, 7), null, null)), rows)
    }

    @Test
    fun unreadableFileGivesNoRows() {
        // An unclosed quote in the second row makes the whole file unreadable, so even the valid
        // first row is not returned.
        assertTrue(read("2024-01-05,80,2000\n\"2024-01-06,81,2100\n").isEmpty())
    }

    @Test
    fun exportWritesEmptyFieldsForMissingValues() {
        val uri = Uri.parse("content://files/out.csv")
        val out = ByteArrayOutputStream()
        // Anything the parser writes to this URI lands in out.
        shadowOf(app.contentResolver).registerOutputStream(uri, out)
        val ok = runBlocking {
            parser.exportToCsv(uri, listOf(DataEntry(LocalDate.of(2024, 1, 5), null, 2000.4f, 2500f), DataEntry(LocalDate.of(2024, 1, 6), 80.5f, null)))
        }
        assertTrue(ok)
        val lines = out.toString().trim().lines()
        // One header line plus one line per entry.
        assertEquals(3, lines.size)
        // Every field is quoted, and empty for null. Energy 2000.4 is written as a whole number,
        // 2000, while weight 80.5 keeps its decimal. The fourth value, 2500, fills the TDEE
        // column.
        assertEquals("\"2024-01-05\",\"\",\"2000\",\"2500\"", lines[1])
        assertEquals("\"2024-01-06\",\"80.5\",\"\",\"\"", lines[2])
    }

    @Test
    fun exportThatCannotWriteReportsAnError() {
        // Each day count gets its own URI, so the registered streams do not clash. The entries run
        // on from 2024-01-01, one per day.
        fun exportTo(out: OutputStream, days: Int): Boolean {
            val uri = Uri.parse("content://files/out$days.csv")
            shadowOf(app.contentResolver).registerOutputStream(uri, out)
            return runBlocking { parser.exportToCsv(uri, (0L until days).map { DataEntry(LocalDate.of(2024, 1, 1).plusDays(it), 80f, 2000f) }) }
        }
        // A full disk: every write fails.
        assertFalse(exportTo(object : OutputStream() {
            override fun write(b: Int) = throw IOException("No space left on device")
        }, 1))
        // One failed write in the middle of a long export loses rows even though later writes succeed.
        var failures = 1
        assertFalse(exportTo(object : OutputStream() {
            // Only the first byte write throws; the export must still report failure.
            override fun write(b: Int) { if (failures-- > 0) throw IOException("Connection reset") }
        }, 500))
        // No output stream for the location.
        val noResolver = CsvParser(object : ContextWrapper(app) {
            // A null ContentResolver means no stream can be opened, so even an empty export
            // returns false.
            override fun getContentResolver(): ContentResolver? = null
        })
        assertFalse(runBlocking { noResolver.exportToCsv(Uri.parse("content://files/none.csv"), emptyList()) })
    }
}
