// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;

public final class Field implements Serializable {
    public static final int FORMAT_FLOAT = 2;
    public static final int FORMAT_MAP = 4;

    public static final Field FIELD_WEIGHT = new Field("weight", FORMAT_FLOAT);
    /** Nutrient name (e.g. "calories") to amount. */
    public static final Field FIELD_NUTRIENTS = new Field("nutrients", FORMAT_MAP);

    private final String name;
    private final int format;

    private Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return name;
    }
}
