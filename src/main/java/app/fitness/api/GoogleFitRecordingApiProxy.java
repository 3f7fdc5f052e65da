/*
 * Binds a remote binder to the Fit recording API by handing its descriptor string to the
 * superclass.
 */
package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitRecordingApiProxy extends com.google.android.gms.internal.base.zaa {
    public GoogleFitRecordingApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi");
    }
}
