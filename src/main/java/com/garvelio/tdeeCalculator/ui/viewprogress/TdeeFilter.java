/*
 * Keeps an entry for the Tdee series only when its TDEE is present and is a number. TdeeMapper,
 * which requires a non-null value, therefore never sees an entry without one.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class TdeeFilter extends Lambda<Boolean> implements Function1<DataEntry, Boolean> {
    public static final TdeeFilter INSTANCE = new TdeeFilter();

    public TdeeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(DataEntry dataEntry) {
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        Float tdee = dataEntry.getTdee();
        // a missing value counts the same as NaN
        boolean missing = tdee != null ? Float.isNaN(tdee.floatValue()) : true;
        return Boolean.valueOf(!missing);
    }
}
