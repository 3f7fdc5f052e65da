/*
 * Wraps a remote binder as the data read callback, passing the binder and that interface's
 * descriptor string to the superclass constructor.
 */
package app.fitness.api;

import android.os.IBinder;

public final class DataReadCallbackProxy extends com.google.android.gms.internal.base.zaa implements com.google.android.gms.fitness.internal.IDataReadCallback {
    public DataReadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IDataReadCallback");
    }
}
