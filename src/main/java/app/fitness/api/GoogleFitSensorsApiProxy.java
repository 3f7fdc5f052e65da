/*
 * Binds a remote binder to the Fit sensors API by handing its descriptor string to the superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitSensorsApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitSensorsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSensorsApi");
    }
}
