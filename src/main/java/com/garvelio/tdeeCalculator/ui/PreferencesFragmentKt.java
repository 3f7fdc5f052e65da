/*
 * Holds a request-code constant of zero for Google Fit permission requests.
 */
package com.garvelio.tdeeCalculator.ui;

public final class PreferencesFragmentKt {
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST = 0;
}
