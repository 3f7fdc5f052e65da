/*
 * Application subclass that, on process start, stores itself in a static field reachable through
 * Companion and applies the saved dark-mode setting as the app-wide night mode. Other code reaches
 * the application through Companion.getInstance(), which works only after onCreate has run.
 */
package com.garvelio.tdeeCalculator;

import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends Hilt_MainApplication {
    public static final int $stable = 0;
    public static MainApplication instance;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so nothing can reach getInstance while the field is unset; until then
        // getInstance throws UninitializedPropertyAccessException.
        Companion.setInstance(this);
        // Applied here, before any activity exists, so the first screen already uses the chosen
        // mode.
        AppCompatDelegate.setDefaultNightMode(UserPreferences.INSTANCE.getDarkModeValue());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final MainApplication getInstance() {
            MainApplication instance = MainApplication.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        public final void setInstance(MainApplication mainApplication) {
            Intrinsics.checkNotNullParameter(mainApplication, "<set-?>");
            MainApplication.instance = mainApplication;
        }
    }
}
