/*
 * Binds a remote binder to the Fit config API by handing its descriptor to the superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitConfigApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitConfigApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitConfigApi");
    }
}
