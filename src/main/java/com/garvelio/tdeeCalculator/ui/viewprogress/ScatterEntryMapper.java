/*
 * Converts a pair of Floats into a chart Entry, with the first as x and the second as y. Unlike
 * LineEntryMapper, which narrows a Double average, nothing is narrowed here.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Turns an (epoch day, value) pair into a scatter point without changing either number.
 */
final class ScatterEntryMapper extends Lambda implements Function1 {
    public static final ScatterEntryMapper INSTANCE = new ScatterEntryMapper();

    public ScatterEntryMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((Pair) arg);
    }

    public final Entry invoke(Pair<Float, Float> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // For example, (19000f, 72.5f) becomes an Entry at x 19000 and y 72.5. A null component
        // fails on unboxing.
        return new Entry(pair.getFirst().floatValue(), pair.getSecond().floatValue());
    }
}
