// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;

public final class DataType implements Serializable {
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "https://www.googleapis.com/auth/fitness.body", Field.FIELD_WEIGHT);
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition", "https://www.googleapis.com/auth/fitness.nutrition", Field.FIELD_NUTRIENTS);

    private final String name;
    private final String scopePrefix;
    private final Field field;

    private DataType(String name, String scopePrefix, Field field) {
        this.name = name;
        this.scopePrefix = scopePrefix;
        this.field = field;
    }

    public String getName() {
        return name;
    }

    /** The OAuth scope of this type without its ".read" / ".write" ending. */
    public String getScopePrefix() {
        return scopePrefix;
    }

    public Field getField() {
        return field;
    }

    @Override
    public String toString() {
        return name;
    }
}
