// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** One field's value of a data point: a float or a map of floats, by the field's format. */
public final class Value implements Serializable {
    private final int format;
    private final float floatValue;
    private final Map<String, Float> mapValue;

    Value(float value) {
        this.format = Field.FORMAT_FLOAT;
        this.floatValue = value;
        this.mapValue = null;
    }

    Value(Map<String, Float> value) {
        this.format = Field.FORMAT_MAP;
        this.floatValue = 0f;
        this.mapValue = new HashMap<>(value);
    }

    public int getFormat() {
        return format;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return floatValue;
    }

    /** The entry for key, or null when the map has none. */
    public Float getKeyValue(String key) {
        if (format != Field.FORMAT_MAP) {
            throw new IllegalStateException("Value is not in float map format");
        }
        return mapValue.get(key);
    }

    Map<String, Float> asMap() {
        return mapValue;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_FLOAT ? Float.toString(floatValue) : mapValue.toString();
    }
}
