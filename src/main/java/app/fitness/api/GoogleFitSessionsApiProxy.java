package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitSessionsApiProxy extends q5.a_2 {
    public GoogleFitSessionsApiProxy(IBinder iBinder) {
        // The descriptor must match the remote sessions interface name exactly.
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSessionsApi", 2);
    }
}
