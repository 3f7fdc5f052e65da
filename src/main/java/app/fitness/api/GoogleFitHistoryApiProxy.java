package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitHistoryApiProxy extends q5.a_2 {
    public GoogleFitHistoryApiProxy(IBinder iBinder) {
        // The descriptor must match the remote history interface name exactly.
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi", 2);
    }
}
