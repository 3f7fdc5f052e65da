/*
 * Predicate over entries that tests only whether getEnergy returns non-null, so weight and TDEE
 * play no part. A null entry throws from the parameter check.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Energy filter: keeps entries whose energy is present.
 */
final class EnergyFilter extends Lambda<Boolean> implements Function1<DataEntry, Boolean> {
    public static final EnergyFilter INSTANCE = new EnergyFilter();

    public EnergyFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(DataEntry dataEntry) {
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        // A NaN energy still passes, unlike TdeeFilter, which also rejects NaN.
        return Boolean.valueOf(dataEntry.getEnergy() != null);
    }
}
