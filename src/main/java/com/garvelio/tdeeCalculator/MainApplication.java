package com.garvelio.tdeeCalculator;

import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import e.ThemeMode;

import g8.ConstructorMarker;

import p8.Checks;

/**
 * Application class that publishes itself through Companion, so code without a Context can reach
 * the app object.
 */
public final class MainApplication extends Hilt_MainApplication {
    public static final int $stable = 0;
    public static MainApplication instance;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();
        Companion.setInstance(this);
        // Applies the saved dark-mode choice at startup, before any activity draws.
        ThemeMode.setDarkMode(UserPreferences.INSTANCE.getDarkModeValue());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Throws rather than returning null if called before onCreate has stored the instance.
         */
        public final MainApplication getInstance() {
            MainApplication instance = MainApplication.instance;
            if (instance != null) {
                return instance;
            }
            Checks.throwUninitialized("instance");
            throw null;
        }

        public final void setInstance(MainApplication mainApplication) {
            Checks.checkParam(mainApplication, "<set-?>");
            MainApplication.instance = mainApplication;
        }
    }
}
