/*
 * Holds an energy amount together with the unit it is expressed in; the from helpers in
 * EnergyConverterKt build it and their to and toUserUnits conversions consume it.
 */
package com.garvelio.tdeeCalculator.utils;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyConverterFrom {
    public static final int $stable = 8;
    private final Number value;
    private final EnergyUnit unit;

    public EnergyConverterFrom(Number value, EnergyUnit unit) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    public final EnergyUnit getUnit() {
        return this.unit;
    }

    public final Number getValue() {
        return this.value;
    }
}
