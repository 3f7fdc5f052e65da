package com.garvelio.tdeeCalculator.ui.viewprogress;

import android.content.Context;

import f8.l_2;

import g8.i_2;

import k4.c_2;

import p8.e0_2;

final class GraphComposablesKt$Graph$1 extends i_2<c_2> implements l_2<Context, c_2> {
    public static final GraphComposablesKt$Graph$1 INSTANCE
            = new GraphComposablesKt$Graph$1();

    public GraphComposablesKt$Graph$1() {
        super(1);
    }

    /**
     * Creates the chart for the given context and runs initGraph once before returning it. Entry
     * data is applied later through invalidate.
     */
    @Override
    public final c_2 invoke(Context context) {
        e0_2.E(context, "context");
        c_2 graph = new c_2(context);
        GraphLogicKt.initGraph(graph);
        return graph;
    }

}
