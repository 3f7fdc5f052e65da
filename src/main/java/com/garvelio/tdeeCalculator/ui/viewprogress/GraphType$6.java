package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Energy mapper: only valid after GraphType$5 has dropped entries without an energy value.
 */
final class GraphType$6 extends Lambda<Float> implements Function1<DataEntry, Float> {
    public static final GraphType$6 INSTANCE = new GraphType$6();

    public GraphType$6() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        Intrinsics.checkNotNullParameter(dataEntry, "it");
        Float energy = dataEntry.getEnergy();
        Intrinsics.checkNotNull(energy);
        return energy;
    }
}
