package com.garvelio.tdeeCalculator.data;

import java.util.List;

import s8.Flow;

import v7.Done;

import y7.Continuation;

/**
 * Room DAO for the data_entries table.
 */
public interface RoomDao {
    /**
     * Emits the full list again whenever data_entries changes.
     */
    Flow<List<DataEntry>> getAll();

    /**
     * Suspending call whose completion is delivered through the continuation.
     */
    Object insertAll(List<DataEntry> entries, Continuation<? super Done> continuation);

    Object deleteAll(Continuation<? super Done> continuation);

    Object getAllAsList(Continuation<? super List<DataEntry>> continuation);
}
