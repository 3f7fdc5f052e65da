// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataSet implements Serializable {
    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = dataPoints;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource.getDataType());
    }

    /**
     * The summary of points over [start, end): one point whose map field sums each key (for
     * nutrition, a day's calories are the sum of its meals) or whose float field is the mean; no
     * point when there is nothing to sum.
     */
    public static DataSet aggregate(DataType dataType, List<DataPoint> points, long start, long end) {
        List<DataPoint> summary = new ArrayList<>();
        if (!points.isEmpty()) {
            Map<String, Float> sums = new HashMap<>();
            float total = 0f;
            for (DataPoint point : points) {
                Value value = point.getValue(dataType.getField());
                if (value.getFormat() == Field.FORMAT_MAP) {
                    for (Map.Entry<String, Float> entry : value.asMap().entrySet()) {
                        Float sum = sums.get(entry.getKey());
                        sums.put(entry.getKey(), (sum == null ? 0f : sum) + entry.getValue());
                    }
                } else {
                    total += value.asFloat();
                }
            }
            Value value = dataType.getField().getFormat() == Field.FORMAT_MAP ? new Value(sums) : new Value(total / points.size());
            summary.add(new DataPoint(dataType, start, end - 1, value));
        }
        return new DataSet(dataType, summary);
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    @Override
    public String toString() {
        return "DataSet{" + dataType + " " + dataPoints + "}";
    }

    public static final class Builder {
        private final DataType dataType;
        private final List<DataPoint> dataPoints = new ArrayList<>();

        private Builder(DataType dataType) {
            this.dataType = dataType;
        }

        public Builder add(DataPoint dataPoint) {
            dataPoints.add(dataPoint);
            return this;
        }

        public DataSet build() {
            return new DataSet(dataType, dataPoints);
        }
    }
}
