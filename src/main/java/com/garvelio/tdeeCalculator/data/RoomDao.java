/*
 * Data access for DataEntry rows: getAll streams the full list as a Flow, while the other methods
 * are coroutine suspend calls that take a Continuation.
 */
package com.garvelio.tdeeCalculator.data;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RoomDao {
    Flow<List<DataEntry>> getAll();

    Object insertAll(List<DataEntry> entries, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAllAsList(Continuation<? super List<DataEntry>> continuation);
}
