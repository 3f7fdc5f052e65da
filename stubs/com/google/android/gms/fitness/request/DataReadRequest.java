// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A read of raw and aggregated data types over a time range, optionally in time buckets. */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataType> aggregatedDataTypes;
    private final long bucketDurationMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        dataTypes = builder.dataTypes;
        aggregatedDataTypes = builder.aggregatedDataTypes;
        bucketDurationMillis = builder.bucketDurationMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public long getBucketDurationMillis() {
        return bucketDurationMillis;
    }

    public long getStartTimeMillis() {
        return startMillis;
    }

    public long getEndTimeMillis() {
        return endMillis;
    }

    @Override
    public String toString() {
        return "DataReadRequest{" + dataTypes + (aggregatedDataTypes.isEmpty() ? "" : " aggregate " + aggregatedDataTypes)
                + (bucketDurationMillis > 0 ? " bucketByTime " + bucketDurationMillis + "ms" : "")
                + " " + startMillis + "-" + endMillis + "}";
    }

    public static class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private long bucketDurationMillis;
        private long startMillis;
        private long endMillis;

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataType dataType) {
            aggregatedDataTypes.add(dataType);
            return this;
        }

        /**
         * Any duration is accepted here, zero included, which readData then treats as no
         * bucketing; Google Fit rejects a duration that is not positive.
         */
        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * Builds with no checks, unlike Google Fit, whose build throws when no valid time range or
         * no data type was given.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
