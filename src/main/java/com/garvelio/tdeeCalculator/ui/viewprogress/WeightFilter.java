/*
 * A predicate object for Kotlin collection calls that keeps a DataEntry only when its weight is
 * non-null. It is stateless, so the one shared INSTANCE can be passed wherever a filter is needed.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Weight filter: keeps entries whose weight is present.
 */
final class WeightFilter extends Lambda<Boolean> implements Function1<DataEntry, Boolean> {
    public static final WeightFilter INSTANCE = new WeightFilter();

    public WeightFilter() {
        // Arity 1 tells the Kotlin runtime that this function takes one argument.
        super(1);
    }

    @Override
    public final Boolean invoke(DataEntry dataEntry) {
        // A null entry throws a NullPointerException naming the parameter "it".
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        return Boolean.valueOf(dataEntry.getWeight() != null);
    }
}
