/*
 * Binds a remote binder to the Fit BLE API by handing its descriptor to the superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitBleApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitBleApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitBleApi");
    }
}
