package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import f8.l_2;

import g8.i_2;

import p8.e0_2;

/**
 * Weight mapper: only valid after GraphType$1 has dropped entries without a weight.
 */
final class GraphType$2 extends i_2<Float> implements l_2<DataEntry, Float> {
    public static final GraphType$2 INSTANCE = new GraphType$2();

    public GraphType$2() {
        super(1);
    }

    @Override
    public final Float invoke(DataEntry dataEntry) {
        e0_2.E(dataEntry, "it");
        Float weight = dataEntry.getWeight();
        e0_2.B(weight);
        return weight;
    }
}
