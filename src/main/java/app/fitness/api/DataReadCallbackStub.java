/*
 * Receives a data read result that arrives in batches and joins the batches into one result. Each
 * transaction with code 1 carries one batch. The batch is unmarshalled and the parcel must be
 * fully consumed. Then, under the callback's lock, the batch is stored or merged and counted. When
 * the count equals the batch count of the merged result, that result goes to the holder.
 */
package app.fitness.api;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.fitness.result.DataReadResult;

public abstract class DataReadCallbackStub extends com.google.android.gms.internal.base.zab implements com.google.android.gms.fitness.internal.IDataReadCallback {
    public static final int unset;

    static {
        unset = 0;
    }

    @Override
    public final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) {
        // Any other code returns false, so the transaction counts as unhandled.
        if (code != 1) {
            return false;
        }
        // reading the field makes sure ClassLoaderHolder is initialized
        int holderInit = ClassLoaderHolder.unset;
        Parcelable.Creator<DataReadResult> creator = DataReadResult.CREATOR;
        // A leading zero int stands for a null batch.
        DataReadResult batch = parcel.readInt() == 0 ? null : (DataReadResult) creator.createFromParcel(parcel);
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean the layout read here differs from the one sent, so the call fails.
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
        // This cast holds only for the DataReadCallbackImpl subclass.
        DataReadCallbackImpl readCallback = (DataReadCallbackImpl) this;
        synchronized (readCallback) {
            if (Log.isLoggable("Fitness", 2)) {
                Log.v("Fitness", "Received batch result " + readCallback.batchCount);
            }
            // Later batches merge into the first one, whose batch count gives the expected total.
            DataReadResult current = readCallback.pendingBatch;
            if (current == null) {
                readCallback.pendingBatch = batch;
            } else {
                current.addBatch(batch);
            }
            int received = readCallback.batchCount + 1;
            readCallback.batchCount = received;
            int expected = readCallback.pendingBatch.getBatchCount();
            // With a batch count of 3, only the third call delivers the result.
            if (received == expected) {
                readCallback.resultHolder.setResult(readCallback.pendingBatch);
            }
            return true;
        }
    }

    public DataReadCallbackStub() {
        super("com.google.android.gms.fitness.internal.IDataReadCallback");
    }
}
