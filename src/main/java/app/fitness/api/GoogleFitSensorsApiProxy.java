package app.fitness.api;

import android.os.IBinder;

public final class GoogleFitSensorsApiProxy extends q5.a_2 {
    public GoogleFitSensorsApiProxy(IBinder iBinder) {
        // The descriptor must match the remote sensors interface name exactly.
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSensorsApi", 2);
    }
}
