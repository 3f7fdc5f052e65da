package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import f8.l_2;

import g8.i_2;

import p8.e0_2;

/**
 * Energy mapper: only valid after GraphType$5 has dropped entries without an energy value.
 */
final class GraphType$6 extends i_2<Float> implements l_2<DataEntry, Float> {
    public static final GraphType$6 INSTANCE = new GraphType$6();

    public GraphType$6() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        e0_2.E(dataEntry, "it");
        Float energy = dataEntry.getEnergy();
        e0_2.B(energy);
        return energy;
    }
}
