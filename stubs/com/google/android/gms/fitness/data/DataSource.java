// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;

/** Where points come from: only its data type and raw/derived kind are kept. */
public final class DataSource implements Serializable {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;

    private DataSource(DataType dataType, int type) {
        this.dataType = dataType;
        this.type = type;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    public static final class Builder {
        private DataType dataType;
        private int type;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            return new DataSource(dataType, type);
        }
    }
}
