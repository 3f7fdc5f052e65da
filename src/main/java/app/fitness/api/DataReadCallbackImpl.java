package app.fitness.api;

public final class DataReadCallbackImpl extends DataReadCallbackStub {
    /**
     * Guarded by this object's monitor in the stub's transaction handler.
     */
    public o5.b_2 pendingBatch;
    public int batchCount = 0;
    public final b5.c_2 callback;

    public DataReadCallbackImpl(b5.c_2 callback) {
        this.callback = callback;
    }
}
