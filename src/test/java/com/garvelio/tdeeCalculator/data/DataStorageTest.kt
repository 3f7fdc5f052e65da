/*
 * Opens Log.db through MainModule's own providers and uses it through DataEntryRepository and the
 * Room DAO. The components are lazy, so a test can write an old-format file before Room first
 * opens the database. One test collects the repository's flow on an IO coroutine into a channel
 * and waits for lists that match a condition. The other builds a version-1 Weights table with raw
 * SQLite and checks that Room migrates it.
 */
package com.garvelio.tdeeCalculator.data

import android.database.sqlite.SQLiteDatabase
import com.garvelio.tdeeCalculator.di.MainModule
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Storage for every job (and job 13): "Log.db" opened the way MainModule opens it, used through DataEntryRepository. */
@RunWith(RobolectricTestRunner::class)
class DataStorageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = MainModule()
    /**
     * Lazy, so Log.db is not opened until a test first uses it; version1LogDbIsMigrated depends on
     * this.
     */
    private val database by lazy { module.provideAppDatabase(app) }
    private val roomDao by lazy { module.provideRoomDao(database) }
    private val repository by lazy {
        // The repository also needs the module's Google Fit API, built from its sign-in account
        // and history client.
        val account = module.provideGoogleSignInAccount(app, module.provideFitnessOptions())
        DataEntryRepository(roomDao, module.provideCsvParser(app),
            module.provideGoogleFitApi(module.provideHistoryClient(app, account)))
    }
    private val day = LocalDate.of(2024, 3, 1)

    @After
    fun close() = database.close()

    @Test
    fun insertReadReplaceAndDelete() = runBlocking {
        // Unlimited capacity means send never suspends, so no emission is lost while the test body
        // runs.
        val seen = Channel<List<DataEntry>>(Channel.UNLIMITED)
        // Collects on IO so the flow keeps emitting while the runBlocking thread waits in next.
        val observer = launch(Dispatchers.IO) { repository.getAll().collect { seen.send(it) } }
        suspend fun next(check: (List<DataEntry>) -> Boolean) =
            withTimeout(10_000) { var list = seen.receive(); while (!check(list)) list = seen.receive(); list }
        // A fresh database first emits an empty list.
        next { it.isEmpty() }

        repository.insertAll(listOf(DataEntry(day, 80f, 2000f), DataEntry(day.plusDays(1), 79.5f, null)))
        val both = next { it.size == 2 }
        // getAll lists the newest date first: day+1 comes before day.
        assertEquals(listOf(day.plusDays(1), day), both.map { it.date })
        assertEquals(listOf(79.5f, 80f), both.map { it.weight })
        // The one-shot query agrees with the flow's latest list.
        assertEquals(both, roomDao.getAllAsList())

        // The same date again replaces the stored row.
        repository.insertAll(listOf(DataEntry(day, 81f, 2100f)))
        // Waits for the replacing row. The size stays 2 because the row for day is replaced, not
        // added.
        val replaced = next { list -> list.any { it.weight == 81f } }
        assertEquals(2, replaced.size)
        assertEquals(2100f, replaced.single { it.date == day }.energy)
        assertEquals(replaced, roomDao.getAllAsList())

        repository.deleteAll()
        next { it.isEmpty() }
        assertEquals(emptyList<DataEntry>(), roomDao.getAllAsList())
        // Cancels the collector; runBlocking would otherwise wait forever on the endless flow.
        observer.cancel()
    }

    @Test
    fun version1LogDbIsMigrated() = runBlocking {
        // Places the file where Room looks for Log.db, creating the databases folder first.
        val file = app.getDatabasePath("Log.db").apply { parentFile!!.mkdirs() }
        // use closes this connection before Room opens the file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE Weights (DATE TEXT PRIMARY KEY, WEIGHT REAL, CALORIES REAL)")
            v1.execSQL("INSERT INTO Weights VALUES ('2024-03-01', 80.5, 2100), ('2024-03-02', 80.0, NULL), ('2024-03-03', NULL, 1900)")
            // Version 1 marks the file as the old schema that Room must migrate.
            v1.version = 1
        }
        // Room first opens the file here and migrates it. The rows come back newest first, with
        // CALORIES as energy and NULLs kept.
        assertEquals(
            listOf(DataEntry(day.plusDays(2), null, 1900f), DataEntry(day.plusDays(1), 80f, null), DataEntry(day, 80.5f, 2100f)),
            roomDao.getAllAsList()
        )
        assertEquals(2, database.openHelper.readableDatabase.version)
        // The old Weights table must no longer exist after migration.
        database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE name = 'Weights'").use {
            assertEquals(0, it.count)
        }
        // No migrated row gets a tdee value.
        assertNull(roomDao.getAllAsList().firstNotNullOfOrNull { it.tdee })
    }
}
