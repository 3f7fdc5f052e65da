/*
 * Holds a weight amount together with the unit it is expressed in; the from helpers in
 * WeightConverterKt build it and their to and toUserUnits conversions consume it.
 */
package com.garvelio.tdeeCalculator.utils;

import kotlin.jvm.internal.Intrinsics;

public final class WeightConverterFrom {
    public static final int $stable = 8;
    private final Number value;
    private final WeightUnit unit;

    public WeightConverterFrom(Number value, WeightUnit unit) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    public final WeightUnit getUnit() {
        return this.unit;
    }

    public final Number getValue() {
        return this.value;
    }
}
