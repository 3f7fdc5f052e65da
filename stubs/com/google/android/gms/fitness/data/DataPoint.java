// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One reading of a data type over [start, end] (start == end for an instant). */
public final class DataPoint implements Serializable {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Value value;

    DataPoint(DataType dataType, long startMillis, long endMillis, Value value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = value;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource.getDataType());
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getEndTimeMillis() {
        return endMillis;
    }

    /** The value of field, which must be the field of this point's data type. */
    public Value getValue(Field field) {
        if (!field.getName().equals(dataType.getField().getName())) {
            throw new IllegalArgumentException(field + " not a field of " + dataType);
        }
        return value;
    }

    @Override
    public String toString() {
        return "DataPoint{[" + value + "]@[" + startMillis + ", " + endMillis + "](" + dataType + ")}";
    }

    public static final class Builder {
        private final DataType dataType;
        private long startMillis;
        private long endMillis;
        private Value value;

        private Builder(DataType dataType) {
            this.dataType = dataType;
        }

        public Builder setTimestamp(long timestamp, TimeUnit timeUnit) {
            startMillis = endMillis = timeUnit.toMillis(timestamp);
            return this;
        }

        public Builder setField(Field field, float value) {
            this.value = new Value(value);
            return this;
        }

        public Builder setField(Field field, Map<String, Float> value) {
            this.value = new Value(value);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(dataType, startMillis, endMillis, value);
        }
    }
}
