/*
 * Lists the two energy units and parses a stored unit string into one of them.
 */
package com.garvelio.tdeeCalculator.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EnergyUnit {
    CALORIES,
    KILOJOULES;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Unrecognised strings fall back to calories.
        public final EnergyUnit from(String energyUnitString) {
            Intrinsics.checkNotNullParameter(energyUnitString, "energyUnitString");
            // The hash code only narrows the candidates: a matching hash still needs the equals
            // check next to a KILOJOULES return to yield KILOJOULES. Every other path, including a
            // hash match whose equals fails, reaches the CALORIES return. Matching is
            // case-sensitive.
            int hashCode = energyUnitString.hashCode();
            if (hashCode != -2081575187) {
                if (hashCode != 3391) {
                    if (hashCode == 3285891) {
                        energyUnitString.equals("kcal");
                    } else if (hashCode == 536661608 && energyUnitString.equals("Kilojoule")) {
                        return KILOJOULES;
                    }
                } else if (energyUnitString.equals("kJ")) {
                    return KILOJOULES;
                }
            } else {
                energyUnitString.equals("Calorie");
            }
            return CALORIES;
        }
    }
}
