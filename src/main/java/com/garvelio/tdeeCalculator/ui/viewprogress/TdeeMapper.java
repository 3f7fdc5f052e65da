package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tdee mapper: only valid after TdeeFilter has filtered out entries with a missing or NaN TDEE.
 */
final class TdeeMapper extends Lambda<Float> implements Function1<DataEntry, Float> {
    public static final TdeeMapper INSTANCE = new TdeeMapper();

    public TdeeMapper() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        Float tdee = dataEntry.getTdee();
        Intrinsics.checkNotNull(tdee);
        return tdee;
    }
}
