/*
 * Models the four on/off combinations of two chart toggles, scatter points and trend line, each
 * with an icon drawable. Callers build a state from two flags with Companion.of, step through
 * states with nextState and read the flags back through the getters.
 */
package com.garvelio.tdeeCalculator.utils;

import com.garvelio.tdeeCalculator.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CheckboxState {
    /**
     * Declaration order is the cycle order of nextState (Trend, Scatter, Both, Neither, then back
     * to Trend), so reordering the constants changes the cycle. Constructor arguments take the
     * scatter flag first, then the trend flag.
     */
    Trend(false,
            true,
            R.drawable.ic_trend_line),
    Scatter(true,
            false,
            R.drawable.ic_scatter_plot),
    Both(true,
            true,
            R.drawable.ic_scatter_and_trend),
    /**
     * Neither reuses the drawable of Both, so the icon alone does not tell these two states apart.
     */
    Neither(false,
            false,
            R.drawable.ic_scatter_and_trend);

    public static final Companion Companion = new Companion(null);

    private final boolean isScatterEnabled;
    private final boolean isTrendEnabled;
    private final int drawableResId;

    CheckboxState(boolean isScatterEnabled, boolean isTrendEnabled, int drawableResId) {
        this.isScatterEnabled = isScatterEnabled;
        this.isTrendEnabled = isTrendEnabled;
        this.drawableResId = drawableResId;
    }

    public final int getDrawableResId() {
        return drawableResId;
    }

    public final boolean isScatterEnabled() {
        return isScatterEnabled;
    }

    public final boolean isTrendEnabled() {
        return isTrendEnabled;
    }

    public final CheckboxState nextState() {
        // Ordinal plus one, wrapped by the number of constants: Neither has ordinal 3, so (3 + 1)
        // % 4 = 0 selects Trend.
        int index = (this.ordinal() + 1) % CheckboxState.values().length;
        return CheckboxState.values()[index];
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CheckboxState of(boolean isScatterEnabled, boolean isTrendEnabled) {
            // Both flags are tested together first so that (true, true) maps to Both rather than
            // Scatter; (false, false) falls through to Neither.
            return  isScatterEnabled && isTrendEnabled ? Both :
                    isScatterEnabled ? Scatter :
                            isTrendEnabled ? Trend : Neither;
        }
    }
}
