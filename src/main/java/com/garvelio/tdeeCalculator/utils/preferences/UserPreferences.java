/*
 * Reads and writes the app's settings through one default SharedPreferences instance, which the
 * static initializer fetches with the application context. Numeric getters parse stored strings
 * through the UserPreferencesKt helpers and fall back to fixed defaults when a key is missing or
 * unparsable, while boolean getters read directly with their own defaults. The setter writes the
 * starting date as epoch milliseconds, and the getter filters it against the calculation-window
 * length. Chart-toggle setters write through helpers that apply the edit asynchronously.
 */
package com.garvelio.tdeeCalculator.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.garvelio.tdeeCalculator.MainApplication;
import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.utils.WeightUnit;
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Objects;

/**
 * Static class that uses the default SharedPreferences instance to provide data to and from the rest of the app.
 */
public final class UserPreferences {
    public static final int $stable;

    /**
     * Single shared instance; all state lives in the static prefs field, so the instance itself
     * holds nothing.
     */
    public static final UserPreferences INSTANCE = new UserPreferences();

    private static SharedPreferences prefs;

    static {
        // Runs on first use of the class, so MainApplication must already have its instance by
        // then.
        Context context = MainApplication.Companion.getInstance();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        $stable = 8;
    }

    private UserPreferences() {
    }

    public final LocalDate getCalculationStartingDate() {
        // -1 is the fallback read when no starting date has been saved.
        LocalDate date = LocalDateUtilsKt.toLocalDate(prefs.getLong("starting_date", -1L));
        LocalDate now = LocalDate.now();
        // Example: with the default 49-day window the earliest accepted date is 49 days before
        // today, so a stored date one day older than that yields null.
        LocalDate earliestDate = LocalDateUtilsKt.minusDays(now, Integer.valueOf(getDaysUsedForCalculations()));
        // The stored date only counts while it lies within the calculation window
        if (earliestDate.compareTo(date) <= 0) {
            return date;
        }
        return null;
    }

    public final int getDaysUsedForCalculations() {
        Integer stored = UserPreferencesKt.getStringAsInt(prefs, "day_used_for_calculations");
        // Falls back to 49 days when the key is missing or does not parse as an int.
        return stored != null ? stored.intValue() : 49;
    }

    public final EnergyHint getDefaultEnergyValue() {
        // The stored choice is compared with resource strings resolved for the current locale; an
        // empty, missing or unmatched value ends up as MOST_RECENT.
        String choice = prefs.getString("default_energy_value", "");
        if (Objects.equals(choice, MainApplication.Companion.getInstance().getString(R.string.need_to_eat))) {
            return EnergyHint.NEED_TO_EAT;
        }
        return Objects.equals(choice, MainApplication.Companion.getInstance().getString(R.string.blank)) ? EnergyHint.BLANK : EnergyHint.MOST_RECENT;
    }

    public final boolean getEnergyScatterPlotEnabled() {
        return prefs.getBoolean("energy_scatter_plot_enabled", false);
    }

    public final boolean getEnergyTrendLineEnabled() {
        return prefs.getBoolean("energy_trend_line_enabled", false);
    }

    public final int getEnergyTrendLineSmoothing() {
        Integer stored = UserPreferencesKt.getStringAsInt(prefs, "energy_trend_line_smoothing");
        // Falls back to 3 when unset or unparsable; the TDEE and weight smoothing getters use 21
        // and 14 the same way.
        return stored != null ? stored.intValue() : 3;
    }

    public final String getEnergyUnit() {
        // Only the exact short unit "kJ" selects Kilojoule; "kcal" or any other value yields
        // Calorie.
        return Objects.equals(getEnergyUnitShort(), "kJ") ? "Kilojoule" : "Calorie";
    }

    public final String getEnergyUnitPlural() {
        // The plural is formed by appending "s", giving "Kilojoules" or "Calories".
        return getEnergyUnit() + "s";
    }

    public final String getEnergyUnitShort() {
        return UserPreferencesKt.getStringOrDefault(prefs, "energy_units", "kcal");
    }

    public final double getGoalWeightChangeRate() {
        Double stored = UserPreferencesKt.getStringAsDouble(prefs, "weekly_weight_change_goal");
        // Falls back to 0.0 when the key is unset or not a parsable number.
        return stored != null ? stored.doubleValue() : 0.0d;
    }

    public final boolean getGoogleFitAutoImportEnabled() {
        return prefs.getBoolean("auto_import", true);
    }

    public final boolean getGoogleFitDebugInfoEnabled() {
        return prefs.getBoolean("debug_info", false);
    }

    public final boolean getGoogleFitSyncEnabled() {
        return prefs.getBoolean("connect_to_google_fit_switch", false);
    }

    public final int getDarkModeValue() {
        String stored = prefs.getString("pref_dark_theme", null);
        if (stored != null) {
            Integer parsed = null;
            int length = stored.length();
            // Parses the stored value as a base-10 int, leaving parsed null when it is not a valid int
            parse:
            if (length != 0) {
                char firstChar = stored.charAt(0);
                // The value is accumulated as a negative number because the negative range reaches
                // Integer.MIN_VALUE. limit is the lowest allowed total: -Integer.MAX_VALUE for
                // unsigned or "+" input, and Integer.MIN_VALUE after a minus sign.
                int limit = -2147483647;
                int index;
                boolean isNegative;
                if (firstChar < '0') {
                    // A lone "+" or "-" is not a number, so parsing stops with null.
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        limit = Integer.MIN_VALUE;
                        isNegative = true;
                    } else if (firstChar == '+') {
                        isNegative = false;
                    } else {
                        break parse;
                    }
                    index = 1;
                } else {
                    index = 0;
                    isNegative = false;
                }
                // (-Integer.MAX_VALUE) / 36
                int limitForMaxRadix = -59652323;
                int limitBeforeMultiply = limitForMaxRadix;
                int result = 0;
                while (index < length) {
                    int digit = Character.digit((int) stored.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // The first time result drops below the radix-36 bound, the bound is tightened
                    // to limit / 10 and checked again. A drop below that tighter bound means
                    // multiplying by 10 would overflow.
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != limitForMaxRadix) {
                            break parse;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            break parse;
                        }
                    }
                    result *= 10;
                    // Checks that result - digit stays at or above limit before subtracting.
                    // Example: "-2147483648" reaches -2147483640 and subtracts 8 to land exactly
                    // on MIN_VALUE, while "2147483648" stops here because its limit is one higher.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                    index++;
                }
                // Example: "12" builds -1 and then -12, and because there is no minus sign it
                // flips to 12.
                parsed = Integer.valueOf(isNegative ? result : -result);
            }
            if (parsed != null) {
                return parsed.intValue();
            }
        }
        // When the key is missing or not a valid int, the default depends on the platform level:
        // -1 from API 29 on, otherwise 1.
        return Build.VERSION.SDK_INT >= 29 ? -1 : 1;
    }

    public final boolean getTdeeScatterPlotEnabled() {
        return prefs.getBoolean("tdee_scatter_plot_enabled", false);
    }

    public final boolean getTdeeTrendLineEnabled() {
        return prefs.getBoolean("tdee_trend_line_enabled", false);
    }

    public final int getTdeeTrendLineSmoothing() {
        Integer stored = UserPreferencesKt.getStringAsInt(prefs, "tdee_trend_line_smoothing");
        return stored != null ? stored.intValue() : 21;
    }

    public final boolean getWeightScatterPlotEnabled() {
        return prefs.getBoolean("weight_scatter_plot_enabled", true);
    }

    public final boolean getWeightTrendLineEnabled() {
        return prefs.getBoolean("weight_trend_line_enabled", true);
    }

    public final int getWeightTrendLineSmoothing() {
        Integer stored = UserPreferencesKt.getStringAsInt(prefs, "weight_trend_line_smoothing");
        return stored != null ? stored.intValue() : 14;
    }

    public final String getWeightUnit() {
        return UserPreferencesKt.getStringOrDefault(prefs, "weight_units", "lbs");
    }

    public final WeightUnit getWeightUnitEnum() {
        return WeightUnit.Companion.from(getWeightUnit());
    }

    public final void setCalculationStartingDate(LocalDate localDate) {
        Objects.requireNonNull(localDate);
        // Stores local midnight of the date in the system time zone as epoch milliseconds, the
        // form the getter reads back.
        UserPreferencesKt.putLong(prefs, "starting_date", localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    public final void setEnergyScatterPlotEnabled(boolean enabled) {
        UserPreferencesKt.putBoolean(prefs, "energy_scatter_plot_enabled", enabled);
    }

    public final void setEnergyTrendLineEnabled(boolean enabled) {
        UserPreferencesKt.putBoolean(prefs, "energy_trend_line_enabled", enabled);
    }

    public final void setTdeeScatterPlotEnabled(boolean enabled) {
        UserPreferencesKt.putBoolean(prefs, "tdee_scatter_plot_enabled", enabled);
    }

    public final void setTdeeTrendLineEnabled(boolean enabled) {
        UserPreferencesKt.putBoolean(prefs, "tdee_trend_line_enabled", enabled);
    }

    public final void setWeightScatterPlotEnabled(boolean enabled) {
        UserPreferencesKt.putBoolean(prefs, "weight_scatter_plot_enabled", enabled);
    }

    public final void setWeightTrendLineEnabled(boolean enabled) {
        UserPreferencesKt.putBoolean(prefs, "weight_trend_line_enabled", enabled);
    }

    /**
     * Result type of getDefaultEnergyValue, with one constant per recognised stored choice;
     * MOST_RECENT also covers unmatched values.
     */
    public enum EnergyHint {
        NEED_TO_EAT,
        MOST_RECENT,
        BLANK
    }
}
