/*
 * Helpers over SharedPreferences that read string-stored settings as numbers and write single
 * values through a one-off editor.
 */
package com.garvelio.tdeeCalculator.utils.preferences;

import android.content.SharedPreferences;

public final class UserPreferencesKt {
    /**
     * Returns null when the key is absent, holds a non-string value, or the text does not parse;
     * the broad catch swallows each of these failures.
     */
    public static final Double getStringAsDouble(SharedPreferences sharedPreferences, String key) {
        Double value = null;
        try {
            String text = sharedPreferences.getString(key, null);
            if (text != null) {
                value = Double.parseDouble(text);
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Follows the same null-on-failure rule as the double reader; for example, "3.5" or "" gives
     * null.
     */
    public static final Integer getStringAsInt(SharedPreferences sharedPreferences, String key) {
        Integer value = null;
        try {
            String text = sharedPreferences.getString(key, null);
            if (text != null) {
                value = Integer.parseInt(text);
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static final String getStringOrDefault(SharedPreferences sharedPreferences, String key, String defaultValue) {
        String text = sharedPreferences.getString(key, defaultValue);
        return text == null ? defaultValue : text;
    }

    public static final void putBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // apply() updates memory at once and writes to disk in the background, reporting neither
        // success nor failure.
        editor.apply();
    }

    public static final void putLong(SharedPreferences sharedPreferences, String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
