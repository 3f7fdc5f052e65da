package com.garvelio.tdeeCalculator.utils;

import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class WeightConverterKt {
    public static final WeightConverterFrom from(Number $this$from, WeightUnit unit) {
        Intrinsics.checkNotNullParameter($this$from, "<this>");
        Intrinsics.checkNotNullParameter(unit, "from");
        return new WeightConverterFrom($this$from, unit);
    }

    public static final WeightConverterFrom fromUserWeightUnits(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return new WeightConverterFrom(number, WeightUnit.Companion.from(userPreferences.getWeightUnit()));
    }

    /**
     * Each ordered pair has its own multiplier, and same-unit requests use 1.0. Example: 150 lb ×
     * 0.45359237 ≈ 68.04 kg.
     */
    public static final double to(WeightConverterFrom $this$to, WeightUnit to) {
        double multiplier;
        Intrinsics.checkNotNullParameter($this$to, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");
        if ($this$to.getUnit() == WeightUnit.POUNDS && to == WeightUnit.KILOGRAMS) {
            multiplier = 0.45359237d;
        } else if ($this$to.getUnit() == WeightUnit.POUNDS && to == WeightUnit.STONE) {
            // This is a rounded 1/14, so 140 lb gives 9.9999998 st, not exactly 10.
            multiplier = 0.07142857d;
        } else if ($this$to.getUnit() == WeightUnit.KILOGRAMS && to == WeightUnit.POUNDS) {
            multiplier = 2.20462262d;
        } else if ($this$to.getUnit() == WeightUnit.KILOGRAMS && to == WeightUnit.STONE) {
            multiplier = 0.15747304d;
        } else if ($this$to.getUnit() == WeightUnit.STONE && to == WeightUnit.POUNDS) {
            // 1 stone = 14 lb; 10 st → 140 lb. The stone-to-kilogram factor below gives 10 st →
            // 63.50 kg.
            multiplier = 14.0d;
        } else if ($this$to.getUnit() != WeightUnit.STONE || to != WeightUnit.KILOGRAMS) {
            multiplier = 1.0;
        } else {
            multiplier = 6.35029318d;
        }
        return $this$to.getValue().doubleValue() * multiplier;
    }

    /**
     * Reads the preference on every call. An unrecognised preference string converts to pounds.
     */
    public static final double toUserUnits(WeightConverterFrom $this$toUserUnits) {
        Intrinsics.checkNotNullParameter($this$toUserUnits, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return to($this$toUserUnits, WeightUnit.Companion.from(userPreferences.getWeightUnit()));
    }
}
