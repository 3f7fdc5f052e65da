package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.data.DataEntry;

import f8.l_2;

import g8.i_2;

import p8.e0_2;

/**
 * Tdee filter: drops entries with a null TDEE and also entries whose TDEE is NaN.
 */
final class GraphType$9 extends i_2<Boolean> implements l_2<DataEntry, Boolean> {
    public static final GraphType$9 INSTANCE = new GraphType$9();

    public GraphType$9() {
        super(1);
    }

    @Override
    public final Boolean invoke(DataEntry dataEntry) {
        e0_2.E(dataEntry, "it");
        Float tdee = dataEntry.getTdee();
        // a missing value counts the same as NaN
        boolean missing = tdee != null ? Float.isNaN(tdee.floatValue()) : true;
        return Boolean.valueOf(!missing);
    }
}
