/*
 * Averages one window of the trend line's values in double precision and returns NaN for an empty
 * window. The windows come from windowedSequence in getScatterAndTrendData.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class WindowAverage extends Lambda implements Function1 {
    public static final WindowAverage INSTANCE = new WindowAverage();

    public WindowAverage() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((List) arg);
    }

    public final Double invoke(List<Float> window) {
        Intrinsics.checkNotNullParameter(window, "it");
        double sum = 0.0d;
        int count = 0;
        for (Float value : window) {
            sum += value.floatValue();
            count++;
            if (count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        if (count == 0) {
            return Double.valueOf(Double.NaN);
        }
        // The window 80, 81, 82 sums to 243 and gives 81.0; the window 82, 83 gives 82.5.
        return Double.valueOf(sum / count);
    }
}
