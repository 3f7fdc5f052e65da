// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

/** The answer to a DataReadRequest: raw data sets, and buckets for aggregated reads. */
public class DataReadResponse {
    private final List<DataSet> dataSets;
    private final List<Bucket> buckets;

    public DataReadResponse(List<DataSet> dataSets, List<Bucket> buckets) {
        this.dataSets = dataSets;
        this.buckets = buckets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
