// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.data;

import java.io.Serializable;
import java.util.List;

/** The aggregated data sets of one time slice [start, end) of a read. */
public final class Bucket implements Serializable {
    private final long startMillis;
    private final long endMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, long endMillis, List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    @Override
    public String toString() {
        return "Bucket{" + startMillis + "-" + endMillis + " " + dataSets + "}";
    }
}
