/*
 * Binds a remote binder to the Fit history API by handing its descriptor string to the superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitHistoryApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitHistoryApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi");
    }
}
