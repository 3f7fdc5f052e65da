// Stand-in for Google Fit (play-services-fitness, com.google.android.gms.fitness), which is not served:
// written from its callers, called members only.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;

public final class Fitness {
    /** Optional service features a client asks for: the stand-in service has none. */
    public static final Feature[] FEATURES = new Feature[0];

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }
}
