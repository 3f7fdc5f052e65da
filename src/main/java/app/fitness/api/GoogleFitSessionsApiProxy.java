/*
 * Binds a remote binder to the Fit sessions API by handing its descriptor string to the
 * superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitSessionsApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitSessionsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSessionsApi");
    }
}
