package com.garvelio.tdeeCalculator.ui.viewprogress;

import f8.l_2;

import g8.i_2;

import m4.n_2;

import p8.e0_2;

import v7.e_2;

/**
 * Turns an (epoch day, value) pair into a scatter point without changing either number.
 */
final class GraphLogicKt$getScatterAndTrendData$scatterEntries$1 extends i_2 implements l_2 {
    public static final GraphLogicKt$getScatterAndTrendData$scatterEntries$1 INSTANCE = new GraphLogicKt$getScatterAndTrendData$scatterEntries$1();

    public GraphLogicKt$getScatterAndTrendData$scatterEntries$1() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((e_2) arg);
    }

    public final n_2 invoke(e_2<Float, Float> pair) {
        e0_2.E(pair, "<name for destructuring parameter 0>");
        return new n_2(pair.i.floatValue(), pair.j.floatValue());
    }
}
