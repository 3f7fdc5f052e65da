package com.garvelio.tdeeCalculator.utils;

import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyConverterKt {
    public static final EnergyConverterFrom from(Number $this$from, EnergyUnit unit) {
        Intrinsics.checkNotNullParameter($this$from, "<this>");
        Intrinsics.checkNotNullParameter(unit, "from");
        return new EnergyConverterFrom($this$from, unit);
    }

    public static final EnergyConverterFrom fromUserEnergyUnits(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return new EnergyConverterFrom(number, EnergyUnit.Companion.from(userPreferences.getEnergyUnit()));
    }

    public static final double to(EnergyConverterFrom $this$to, EnergyUnit to) {
        double multiplier;
        Intrinsics.checkNotNullParameter($this$to, "<this>");
        Intrinsics.checkNotNullParameter(to, "unit");
        // Only the two cross-unit pairs scale. Same-unit requests use 1.0. Example: 2000 kcal ×
        // 4.184 = 8368 kJ.
        if ($this$to.getUnit() == EnergyUnit.CALORIES && to == EnergyUnit.KILOJOULES) {
            multiplier = 4.184d;
        } else if ($this$to.getUnit() != EnergyUnit.KILOJOULES || to != EnergyUnit.CALORIES) {
            multiplier = 1.0;
        } else {
            // This is not the exact inverse of 4.184: 8368 kJ × 0.239 = 1999.952, not 2000.
            multiplier = 0.239d;
        }
        return $this$to.getValue().doubleValue() * multiplier;
    }

    /**
     * Reads the preference on every call. An unrecognised preference string converts to calories.
     */
    public static final double toUserUnits(EnergyConverterFrom $this$toUserUnits) {
        Intrinsics.checkNotNullParameter($this$toUserUnits, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return to($this$toUserUnits, EnergyUnit.Companion.from(userPreferences.getEnergyUnit()));
    }
}
