package com.garvelio.tdeeCalculator.data

import android.net.Uri
import com.garvelio.tdeeCalculator.domain.getUpdatedDataEntries
import com.garvelio.tdeeCalculator.domain.recalculateAllTdeeData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Repository for doing data operations on data from the DataEntry table.
 */
class DataEntryRepository(private val roomDao: RoomDao, private val csvParser: CsvParser, private val googleFitApi: GoogleFitApi) {

    /**
     * Method that requests new data from Google Fit and inserts it into the data entry table.
     * This is a suspend function.
     *
     * @param startDate date from which to start requesting data from Google Fit
     * @param endDate date from which to stop requesting data from Google Fit
     * @return a [Pair] of whether any data entries were received and the debug info
     */
    suspend fun importFromGoogleFitAndGetDebugInfo(startDate: LocalDate, endDate: LocalDate): Pair<Boolean, String> {
        val existingDataEntryList = getAllAsList()
        val (newDataEntries, debugInfo) = googleFitApi.getDataEntriesAndDebugInfo(startDate, endDate, existingDataEntryList)
        // The merge uses the snapshot read before the fetch, so rows written in between are not
        // part of the existing side.
        insertAll(newDataEntries, existingDataEntryList)
        // This is true whenever Google Fit returned entries, even if merging them changes no
        // stored row.
        return !newDataEntries.isEmpty() to debugInfo
    }

    /**
     * Return all the DataEntries as a list. This is a suspend function.
     *
     * @return a [List] of all the [DataEntry]s
     */
    private suspend fun getAllAsList() = roomDao.getAllAsList()

    /**
     * Inserts a list of data entries into the room database after merging them with the
     * existing data entries. This is a suspend function.
     *
     * @param dataEntryList the data entry list to be added to the room database
     * @param existingDataEntries the current list that exists in the database
     */
    private suspend fun insertAll(dataEntryList: List<DataEntry>, existingDataEntries: List<DataEntry>) {
        // The merged result is written, not the raw list, so incoming entries pass through
        // getUpdatedDataEntries first.
        roomDao.insertAll(existingDataEntries.getUpdatedDataEntries(dataEntryList))
    }

    suspend fun deleteAll() {
        roomDao.deleteAll()
    }

    suspend fun exportToCsv(uri: Uri): Boolean {
        val existingDataEntryList = getAllAsList()
        return csvParser.exportToCsv(uri, existingDataEntryList)
    }

    /**
     * Retrieve all [DataEntry]s from the data entry table.
     * @return list of all [DataEntry]s as a [Flow]
     */
    fun getAll(): Flow<List<DataEntry>> = roomDao.getAll()

    /**
     * Method that reads data entries from a .csv file and inserts them into the data entry
     * table. This is a suspend function.
     *
     * @param uri URI of the .csv file
     * @return a [Boolean] indicating whether any data entries were read
     */
    suspend fun importFromCsv(uri: Uri): Boolean {
        val csvDataEntryList = csvParser.getDataEntriesFromCsv(uri)
        // This calls the public overload, which reads the table again as the existing side. An
        // empty file still goes through the merge.
        insertAll(csvDataEntryList)
        return !csvDataEntryList.isEmpty()
    }

    /**
     * Inserts a data entry list into the data entry table, merged with the data entries
     * already in the table.
     *
     * @param dataEntryList a data entry list to be inserted
     */
    suspend fun insertAll(dataEntryList: List<DataEntry>) = insertAll(dataEntryList, getAllAsList())

    /**
     * Recalculates tdee data for all entries in the data entry table and updates said data entries
     * with the recalculated values.
     */
    suspend fun recalculateAllTdeeData() {
        val dataEntryList = getAllAsList()
        dataEntryList.recalculateAllTdeeData()
        // The same list is both incoming and existing, so every entry already has a stored
        // counterpart.
        insertAll(dataEntryList, dataEntryList)
    }

}
