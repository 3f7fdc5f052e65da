/*
 * Lists the three weight units and parses a stored unit string into one of them.
 */
package com.garvelio.tdeeCalculator.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum WeightUnit {
    POUNDS,
    KILOGRAMS,
    STONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Unrecognised strings fall back to pounds.
        public final WeightUnit from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // The hash code only narrows the candidates: a matching hash still needs the equals
            // check next to a KILOGRAMS or STONE return to yield that unit. Every other path,
            // including a hash match whose equals fails, reaches the POUNDS return. Matching is
            // case-sensitive.
            int hashCode = value.hashCode();
            if (hashCode != -1898529913) {
                if (hashCode != 3420) {
                    if (hashCode != 3446) {
                        if (hashCode != 3681) {
                            if (hashCode != 80218181) {
                                if (hashCode == 533961243 && value.equals("Kilograms")) {
                                    return WeightUnit.KILOGRAMS;
                                }
                            } else if (value.equals("Stone")) {
                                return WeightUnit.STONE;
                            }
                        } else if (value.equals("st")) {
                            return WeightUnit.STONE;
                        }
                    } else {
                        value.equals("lb");
                    }
                } else if (value.equals("kg")) {
                    return WeightUnit.KILOGRAMS;
                }
            } else {
                value.equals("Pounds");
            }
            return WeightUnit.POUNDS;
        }
    }
}
