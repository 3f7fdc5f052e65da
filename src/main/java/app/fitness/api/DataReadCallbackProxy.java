package app.fitness.api;

import android.os.IBinder;

public final class DataReadCallbackProxy extends q5.a_2 implements t5.m_2 {
    public DataReadCallbackProxy(IBinder iBinder) {
        // The descriptor must match the remote data read callback interface exactly.
        super(iBinder, "com.google.android.gms.fitness.internal.IDataReadCallback", 2);
    }
}
