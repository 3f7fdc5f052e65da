package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import f8.l_2;

import g8.i_2;

import p8.e0_2;

/**
 * Weight filter: keeps entries whose weight is present.
 */
final class GraphType$1 extends i_2<Boolean> implements l_2<DataEntry, Boolean> {
    public static final GraphType$1 INSTANCE = new GraphType$1();

    public GraphType$1() {
        super(1);
    }

    @Override
    public final Boolean invoke(DataEntry dataEntry) {
        e0_2.E(dataEntry, "it");
        return Boolean.valueOf(dataEntry.getWeight() != null);
    }
}
