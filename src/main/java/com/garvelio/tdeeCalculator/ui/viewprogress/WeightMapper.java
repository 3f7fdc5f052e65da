/*
 * Maps a DataEntry to its weight as a non-null Float. It must run after WeightFilter: an entry
 * with no weight makes it throw rather than return null, so the mapped sequence never holds nulls.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Weight mapper: only valid after WeightFilter has dropped entries without a weight.
 */
final class WeightMapper extends Lambda<Float> implements Function1<DataEntry, Float> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final WeightMapper INSTANCE = new WeightMapper();

    public WeightMapper() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        Float weight = dataEntry.getWeight();
        // A missing weight fails here with a NullPointerException instead of reaching the caller
        // as null.
        Intrinsics.checkNotNull(weight);
        return weight;
    }
}
