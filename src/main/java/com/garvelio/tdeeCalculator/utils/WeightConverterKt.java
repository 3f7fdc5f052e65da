/*
 * Converts weights among pounds, kilograms and stone: a number is tagged with a unit by from or
 * fromUserWeightUnits, then converted by to or toUserUnits. The user variants read the weight unit
 * preference from UserPreferences on every call.
 */
package com.garvelio.tdeeCalculator.utils;

import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class WeightConverterKt {
    public static final WeightConverterFrom from(Number value, WeightUnit unit) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(unit, "from");
        return new WeightConverterFrom(value, unit);
    }

    public static final WeightConverterFrom fromUserWeightUnits(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return new WeightConverterFrom(number, WeightUnit.Companion.from(userPreferences.getWeightUnit()));
    }

    public static final double to(WeightConverterFrom weight, WeightUnit targetUnit) {
        double multiplier;
        Intrinsics.checkNotNullParameter(weight, "<this>");
        Intrinsics.checkNotNullParameter(targetUnit, "to");
        // Each of the six cross-unit pairs has its own direct multiplier, so no conversion passes
        // through an intermediate unit. Example: 150 pounds to kilograms is 150 × 0.45359237 =
        // 68.0388555, and 10 stone to pounds is 10 × 14 = 140.
        if (weight.getUnit() == WeightUnit.POUNDS && targetUnit == WeightUnit.KILOGRAMS) {
            multiplier = 0.45359237d;
        } else if (weight.getUnit() == WeightUnit.POUNDS && targetUnit == WeightUnit.STONE) {
            multiplier = 0.07142857d;
        } else if (weight.getUnit() == WeightUnit.KILOGRAMS && targetUnit == WeightUnit.POUNDS) {
            multiplier = 2.20462262d;
        } else if (weight.getUnit() == WeightUnit.KILOGRAMS && targetUnit == WeightUnit.STONE) {
            multiplier = 0.15747304d;
        } else if (weight.getUnit() == WeightUnit.STONE && targetUnit == WeightUnit.POUNDS) {
            multiplier = 14.0d;
        } else if (weight.getUnit() != WeightUnit.STONE || targetUnit != WeightUnit.KILOGRAMS) {
            multiplier = 1.0;
        } else {
            multiplier = 6.35029318d;
        }
        return weight.getValue().doubleValue() * multiplier;
    }

    public static final double toUserUnits(WeightConverterFrom weight) {
        Intrinsics.checkNotNullParameter(weight, "<this>");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        return to(weight, WeightUnit.Companion.from(userPreferences.getWeightUnit()));
    }
}
