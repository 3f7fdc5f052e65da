/*
 * Maps an entry to its energy Float as it stands, so a NaN energy passes through unchanged.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Energy mapper: only valid after EnergyFilter has dropped entries without an energy value.
 */
final class EnergyMapper extends Lambda<Float> implements Function1<DataEntry, Float> {
    public static final EnergyMapper INSTANCE = new EnergyMapper();

    public EnergyMapper() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        Float energy = dataEntry.getEnergy();
        // A null energy stops here with a NullPointerException instead of putting null into the
        // mapped values.
        Intrinsics.checkNotNull(energy);
        return energy;
    }
}
