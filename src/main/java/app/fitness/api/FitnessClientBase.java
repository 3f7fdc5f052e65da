/*
 * Base for Fitness clients built on GmsClient. Its constructor checks an enum number and shifts it
 * into the integer the superclass expects. Its overrides fix the connection rules: sign-in is
 * required except on wearables without the Play Store. Connectionless calls use the normal scopes.
 * The client declares the Fitness features and turns on client telemetry.
 */
package app.fitness.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

public abstract class FitnessClientBase extends com.google.android.gms.common.internal.GmsClient {
    public FitnessClientBase(Context context, Looper looper, int number, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener, com.google.android.gms.common.internal.ClientSettings settings) {
        super(context, looper, checkedOffset(number), settings, callbacks, listener);
    }

    /**
     * Returns the number minus 2, so 5 becomes 3. The value 1 is rejected as an unknown enum
     * value.
     */
    private static int checkedOffset(int number) {
        if (number == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number - 2;
    }

    @Override
    public final boolean requiresSignIn() {
        return !com.google.android.gms.common.util.DeviceProperties.isWearableWithoutPlayStore(getContext());
    }

    @Override
    public final Set getScopesForConnectionlessNonSignIn() {
        return getScopes();
    }

    @Override
    public final com.google.android.gms.common.Feature[] getApiFeatures() {
        return com.google.android.gms.fitness.Fitness.FEATURES;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
