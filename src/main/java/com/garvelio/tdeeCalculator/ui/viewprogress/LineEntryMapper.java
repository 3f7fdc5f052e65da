/*
 * Turns a pair of epoch day and window average into a chart Entry for the trend line, narrowing
 * the double average to float. getScatterAndTrendData uses it on its zipped dates and averages.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

final class LineEntryMapper extends Lambda implements Function1 {
    public static final LineEntryMapper INSTANCE = new LineEntryMapper();

    public LineEntryMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((Pair) arg);
    }

    public final Entry invoke(Pair<Float, Double> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        float epochDay = pair.getFirst().floatValue();
        double average = pair.getSecond().doubleValue();
        return new Entry(epochDay, (float) average);
    }
}
