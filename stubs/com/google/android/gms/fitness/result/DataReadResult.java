// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;

/** One batch of a history read as it crosses the binder; batches of one read are merged. */
public final class DataReadResult implements Parcelable {
    public static final Parcelable.Creator<DataReadResult> CREATOR = new Parcelable.Creator<DataReadResult>() {
        @Override
        @SuppressWarnings("unchecked")
        public DataReadResult createFromParcel(Parcel parcel) {
            int batchCount = parcel.readInt();
            return new DataReadResult((ArrayList<DataSet>) parcel.readSerializable(), (ArrayList<Bucket>) parcel.readSerializable(), batchCount);
        }

        @Override
        public DataReadResult[] newArray(int size) {
            return new DataReadResult[size];
        }
    };

    private final ArrayList<DataSet> dataSets;
    private final ArrayList<Bucket> buckets;
    private final int batchCount;

    public DataReadResult(ArrayList<DataSet> dataSets, ArrayList<Bucket> buckets, int batchCount) {
        this.dataSets = dataSets;
        this.buckets = buckets;
        this.batchCount = batchCount;
    }

    /** How many batches the whole read is sent in. */
    public int getBatchCount() {
        return batchCount;
    }

    public void addBatch(DataReadResult batch) {
        dataSets.addAll(batch.dataSets);
        buckets.addAll(batch.buckets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(batchCount);
        parcel.writeSerializable(dataSets);
        parcel.writeSerializable(buckets);
    }
}
