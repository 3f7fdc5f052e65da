// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The history service: keeps the data points inserted into it (one store for the process, as the
 * device has one Fit service) and answers each read from them.
 */
public class HistoryClient {
    private static final List<DataPoint> STORE = new ArrayList<>();

    /** The stand-in keeps no per-account data: every client sees the one store. */
    HistoryClient(Context context, GoogleSignInAccount account) {
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (HistoryClient.class) {
            STORE.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    /**
     * Raw points of each read type in [start, end); for each aggregated type, one bucket per
     * bucket duration holding a data set with the point summed over that bucket (none if the
     * bucket has no points), or without buckets one summed data set over the whole range.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        List<Bucket> buckets = new ArrayList<>();
        long start = request.getStartTimeMillis();
        long end = request.getEndTimeMillis();
        for (DataType type : request.getDataTypes()) {
            dataSets.add(new DataSet(type, pointsOf(type, start, end)));
        }
        for (DataType type : request.getAggregatedDataTypes()) {
            long step = request.getBucketDurationMillis();
            if (step <= 0) {
                dataSets.add(DataSet.aggregate(type, pointsOf(type, start, end), start, end));
                continue;
            }
            for (long from = start; from < end; from += step) {
                long to = Math.min(from + step, end);
                List<DataSet> bucketSets = new ArrayList<>();
                bucketSets.add(DataSet.aggregate(type, pointsOf(type, from, to), from, to));
                buckets.add(new Bucket(from, to, bucketSets));
            }
        }
        return Tasks.forResult(new DataReadResponse(dataSets, buckets));
    }

    private static List<DataPoint> pointsOf(DataType type, long start, long end) {
        List<DataPoint> points = new ArrayList<>();
        // The service answers one call at a time: reads wait while the store is in use.
        synchronized (HistoryClient.class) {
            for (DataPoint point : STORE) {
                long time = point.getEndTimeMillis();
                if (point.getDataType().getName().equals(type.getName()) && time >= start && time < end) {
                    points.add(point);
                }
            }
        }
        return points;
    }
}
