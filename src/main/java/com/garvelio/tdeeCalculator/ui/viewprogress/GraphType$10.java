package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import f8.l_2;

import g8.i_2;

import p8.e0_2;

/**
 * Tdee mapper: only valid after GraphType$9 has filtered out entries with a missing or NaN TDEE.
 */
final class GraphType$10 extends i_2<Float> implements l_2<DataEntry, Float> {
    public static final GraphType$10 INSTANCE = new GraphType$10();

    public GraphType$10() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        e0_2.E(dataEntry, "it");
        Float tdee = dataEntry.getTdee();
        e0_2.B(tdee);
        return tdee;
    }
}
