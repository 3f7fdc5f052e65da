/*
 * Client for the config API, built by both ConfigClientBuilder and
 * SignInAccountConfigClientBuilder. It passes 3 to FitnessClientBase, wraps the service binder in
 * GoogleFitConfigApiProxy, and gives IGoogleFitConfigApi as the descriptor and ConfigApi as the
 * action.
 */
package app.fitness.api;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoogleFitConfigClient extends FitnessClientBase {
    public GoogleFitConfigClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 3, callbacks, listener, settings);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // Each call wraps the given binder in a new GoogleFitConfigApiProxy, and this class keeps
        // no field that refers to it.
        return new GoogleFitConfigApiProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.fitness.internal.IGoogleFitConfigApi";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.fitness.ConfigApi";
    }
}
