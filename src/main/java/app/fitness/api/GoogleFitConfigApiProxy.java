package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitConfigApiProxy extends q5.a_2 {
    public GoogleFitConfigApiProxy(IBinder iBinder) {
        // The descriptor must match the remote config interface name exactly.
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitConfigApi", 2);
    }
}
