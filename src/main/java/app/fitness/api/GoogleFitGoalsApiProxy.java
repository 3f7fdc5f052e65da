/*
 * Binds a remote binder to the Fit goals API by handing its descriptor to the superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitGoalsApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitGoalsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitGoalsApi");
    }
}
