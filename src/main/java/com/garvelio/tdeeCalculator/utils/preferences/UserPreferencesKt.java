package com.garvelio.tdeeCalculator.utils.preferences;

import android.content.SharedPreferences;

public final class UserPreferencesKt {
    /**
     * Any failure gives null instead of throwing, so callers supply their own default. This covers
     * a missing key, text that is not a number, and a value stored under another type.
     */
    public static final Double getStringAsDouble(SharedPreferences sharedPreferences, String str) {
        Double value = null;
        try {
            String string = sharedPreferences.getString(str, null);
            if (string != null) {
                value = Double.parseDouble(string);
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static final Integer getStringAsInt(SharedPreferences sharedPreferences, String str) {
        Integer value = null;
        try {
            String string = sharedPreferences.getString(str, null);
            if (string != null) {
                value = Integer.parseInt(string);
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Falls back to the default even if a null string comes back, so callers never get null when
     * the default is non-null.
     */
    public static final String getStringOrDefault(SharedPreferences sharedPreferences, String str, String str2) {
        String string = sharedPreferences.getString(str, str2);
        return string == null ? str2 : string;
    }

    public static final void putBoolean(SharedPreferences sharedPreferences, String str, boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(str, value);
        // apply() updates the in-memory value at once and writes to disk later, without reporting
        // failure.
        edit.apply();
    }

    public static final void putLong(SharedPreferences sharedPreferences, String str, long value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(str, value);
        edit.apply();
    }
}
