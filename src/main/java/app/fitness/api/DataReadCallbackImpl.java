/*
 * Holds per-read state that the stub's handler updates under this object's lock: the merged result
 * so far, batches received, and the holder that receives the finished result.
 */
package app.fitness.api;

public final class DataReadCallbackImpl extends DataReadCallbackStub {
    public com.google.android.gms.fitness.result.DataReadResult pendingBatch;
    public int batchCount = 0;
    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder resultHolder;

    public DataReadCallbackImpl(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }
}
