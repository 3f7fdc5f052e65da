package com.garvelio.tdeeCalculator.ui.viewprogress;

import androidx.compose.ui.platform.d0_2;

import f8.l_2;

import g8.i_2;

import java.util.List;

import p8.e0_2;

/**
 * Mean of one window of values. An empty window yields NaN instead of dividing by zero.
 */
final class GraphLogicKt$getScatterAndTrendData$lineValues$1 extends i_2 implements l_2 {
    public static final GraphLogicKt$getScatterAndTrendData$lineValues$1 INSTANCE = new GraphLogicKt$getScatterAndTrendData$lineValues$1();

    public GraphLogicKt$getScatterAndTrendData$lineValues$1() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((List) arg);
    }

    public final Double invoke(List<Float> list) {
        e0_2.E(list, "it");
        // Float inputs are summed as a double, so [70.0, 71.0, 72.5] averages to about 71.1667.
        double sum = 0.0d;
        int count = 0;
        for (Float f : list) {
            sum += f.floatValue();
            count++;
            if (count < 0) {
                d0_2.X();
                throw null;
            }
        }
        if (count == 0) {
            return Double.valueOf(Double.NaN);
        }
        return Double.valueOf(sum / count);
    }
}
