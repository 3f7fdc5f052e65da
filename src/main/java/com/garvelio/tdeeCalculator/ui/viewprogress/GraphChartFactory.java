/*
 * Builds the chart view for the progress graph: from an Android Context it creates a
 * CombinedChart, runs GraphLogicKt.initGraph on it, and returns it for AndroidView to host.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GraphChartFactory extends Lambda<CombinedChart> implements Function1<Context, CombinedChart> {
    public static final GraphChartFactory INSTANCE
            = new GraphChartFactory();

    public GraphChartFactory() {
        // Arity 1 matches the single Context argument of Function1.
        super(1);
    }

    @Override
    public final CombinedChart invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CombinedChart graph = new CombinedChart(context);
        GraphLogicKt.initGraph(graph);
        return graph;
    }

}
