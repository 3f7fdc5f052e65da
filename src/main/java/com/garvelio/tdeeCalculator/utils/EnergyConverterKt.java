/*
 * Converts energy amounts between calories and kilojoules: a number is first tagged with a unit by
 * from or fromUserEnergyUnits, then converted by to or toUserUnits. The user variants read the
 * energy unit preference from UserPreferences on every call, so results follow the current
 * setting.
 */
package com.garvelio.tdeeCalculator.utils;

import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyConverterKt {
    public static final EnergyConverterFrom from(Number value, EnergyUnit unit) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(unit, "from");
        return new EnergyConverterFrom(value, unit);
    }

    public static final EnergyConverterFrom fromUserEnergyUnits(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return new EnergyConverterFrom(number, EnergyUnit.Companion.from(userPreferences.getEnergyUnit()));
    }

    public static final double to(EnergyConverterFrom energy, EnergyUnit targetUnit) {
        double multiplier;
        Intrinsics.checkNotNullParameter(energy, "<this>");
        Intrinsics.checkNotNullParameter(targetUnit, "unit");
        // Only calories to kilojoules and the reverse scale the value; any same-unit pair lands in
        // the 1.0 branch. Example: 2000 calories to kilojoules is 2000 × 4.184 = 8368, and
        // converting back gives 8368 × 0.239 = 1999.952, so a round trip is not exact.
        if (energy.getUnit() == EnergyUnit.CALORIES && targetUnit == EnergyUnit.KILOJOULES) {
            multiplier = 4.184d;
        } else if (energy.getUnit() != EnergyUnit.KILOJOULES || targetUnit != EnergyUnit.CALORIES) {
            multiplier = 1.0;
        } else {
            multiplier = 0.239d;
        }
        return energy.getValue().doubleValue() * multiplier;
    }

    public static final double toUserUnits(EnergyConverterFrom energy) {
        Intrinsics.checkNotNullParameter(energy, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return to(energy, EnergyUnit.Companion.from(userPreferences.getEnergyUnit()));
    }
}
