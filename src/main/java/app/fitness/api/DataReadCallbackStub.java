package app.fitness.api;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public abstract class DataReadCallbackStub extends s5.b_2 implements t5.m_2 {
    public static final int unset;

    static {
        unset = 0;
    }

    @Override
    public final boolean c(int code, Parcel parcel, Parcel reply, int flags) {
        // Only transaction code 1 is handled; every other code returns false.
        if (code != 1) {
            return false;
        }
        // reading the field makes sure ClassLoaderHolder is initialized
        int holderInit = ClassLoaderHolder.unset;
        Parcelable.Creator<o5.b_2> creator = o5.b_2.CREATOR;
        // A leading zero int marks a null batch.
        o5.b_2 batch = parcel.readInt() == 0 ? null : (o5.b_2) creator.createFromParcel(parcel);
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean the layout did not match, so the call is rejected.
        if (dataAvail > 0) {
            throw new BadParcelableException(androidx.activity.f_2.f("Parcel data not fully consumed, unread size: ", dataAvail));
        }
        // Every subclass must be DataReadCallbackImpl, or this cast throws.
        DataReadCallbackImpl dataReadCallbackImpl = (DataReadCallbackImpl) this;
        synchronized (dataReadCallbackImpl) {
            if (Log.isLoggable("Fitness", 2)) {
                Log.v("Fitness", "Received batch result " + dataReadCallbackImpl.batchCount);
            }
            // Later batches merge into the first one, whose l field gives the expected total.
            o5.b_2 current = dataReadCallbackImpl.pendingBatch;
            if (current == null) {
                dataReadCallbackImpl.pendingBatch = batch;
            } else {
                current.l(batch);
            }
            int received = dataReadCallbackImpl.batchCount + 1;
            dataReadCallbackImpl.batchCount = received;
            int expected = dataReadCallbackImpl.pendingBatch.l;
            // Equality, not greater-or-equal, means the callback fires at most once per total.
            if (received == expected) {
                dataReadCallbackImpl.callback.a(dataReadCallbackImpl.pendingBatch);
            }
            return true;
        }
    }

    public DataReadCallbackStub() {
        super("com.google.android.gms.fitness.internal.IDataReadCallback", 1);
    }
}
