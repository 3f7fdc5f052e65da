package com.garvelio.tdeeCalculator.ui.viewprogress;

import f8.l_2;

import g8.i_2;

import m4.n_2;

import p8.e0_2;

import v7.e_2;

/**
 * Turns an (epoch day, averaged value) pair into a chart point.
 */
final class GraphLogicKt$getScatterAndTrendData$lineEntries$1 extends i_2 implements l_2 {
    public static final GraphLogicKt$getScatterAndTrendData$lineEntries$1 INSTANCE = new GraphLogicKt$getScatterAndTrendData$lineEntries$1();

    public GraphLogicKt$getScatterAndTrendData$lineEntries$1() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((e_2) arg);
    }

    public final n_2 invoke(e_2<Float, Double> pair) {
        e0_2.E(pair, "<name for destructuring parameter 0>");
        float floatValue = pair.i.floatValue();
        double doubleValue = pair.j.doubleValue();
        // The average is a double and is narrowed to float here.
        return new n_2(floatValue, (float) doubleValue);
    }
}
