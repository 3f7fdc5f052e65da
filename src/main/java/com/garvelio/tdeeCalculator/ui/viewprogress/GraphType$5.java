package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import f8.l_2;

import g8.i_2;

import p8.e0_2;

/**
 * Energy filter: keeps entries whose energy is present.
 */
final class GraphType$5 extends i_2<Boolean> implements l_2<DataEntry, Boolean> {
    public static final GraphType$5 INSTANCE = new GraphType$5();

    public GraphType$5() {
        super(1);
    }

    @Override
    public final Boolean invoke(DataEntry dataEntry) {
        e0_2.E(dataEntry, "it");
        return Boolean.valueOf(dataEntry.getEnergy() != null);
    }
}
