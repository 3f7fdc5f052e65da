/*
 * Supplies a GoogleFitConfigClient when Play services asks this builder for a client. The options
 * are cast to NoOptions, and the context, looper, settings and connection listeners go unchanged
 * into the constructor.
 */
package app.fitness.api;

import android.content.Context;
import android.os.Looper;

public final class ConfigClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override // Api.AbstractClientBuilder
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object apiOptions, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        // apiOptions must be null or an com.google.android.gms.common.api.Api.ApiOptions.NoOptions, otherwise this cast throws.
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) apiOptions;
        // The builder has no state, so every call returns a separate client instance.
        return new GoogleFitConfigClient(context, looper, settings, callbacks, listener);
    }
}
