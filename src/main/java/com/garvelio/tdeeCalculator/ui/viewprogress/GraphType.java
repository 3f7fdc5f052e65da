package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import f8.l_2;

import g8.o;

import l4.i_2;

import m4.n_2;

import m8.h_2;

import n4.c_2;

/**
 * Each constant sets the axis, color, entry filter, value mapper, smoothing preference and point
 * label for one series. Weight uses the left axis, while Energy and Tdee share the right one.
 */
public enum GraphType {
    /**
     * Smoothing is read from UserPreferences on every get(), so a changed preference applies the
     * next time data is computed.
     */
    Weight(i_2.a_2.LEFT, R.color.graphColorWeight, GraphType$1.INSTANCE, GraphType$2.INSTANCE, new o(UserPreferences.INSTANCE, UserPreferences.class, "weightTrendLineSmoothing", "getWeightTrendLineSmoothing()I", 0) {
        @Override
        public Object get() {
            return Integer.valueOf(((UserPreferences) this.receiver).getWeightTrendLineSmoothing());
        }
    }, new c_2() {
        @Override
        public String getPointLabel(n_2 entry) {
            String label = entry != null ? ExtensionFunctionsKt.formatWeight(entry.a()) : null;
            // A null entry gets an empty label rather than null.
            return label == null ? "" : label;
        }
    }),
    Energy(i_2.a_2.RIGHT, R.color.graphColorEnergy, GraphType$5.INSTANCE, GraphType$6.INSTANCE, new o(UserPreferences.INSTANCE, UserPreferences.class, "energyTrendLineSmoothing", "getEnergyTrendLineSmoothing()I", 0) {
        @Override
        public Object get() {
            return Integer.valueOf(((UserPreferences) this.receiver).getEnergyTrendLineSmoothing());
        }
    }, new c_2() {
        @Override
        public String getPointLabel(n_2 entry) {
            String label = entry != null ? ExtensionFunctionsKt.formatEnergy(entry.a()) : null;
            return label == null ? "" : label;
        }
    }),
    Tdee(i_2.a_2.RIGHT, R.color.graphColorTdee, GraphType$9.INSTANCE, GraphType$10.INSTANCE, new o(UserPreferences.INSTANCE, UserPreferences.class, "tdeeTrendLineSmoothing", "getTdeeTrendLineSmoothing()I", 0) {
        @Override
        public Object get() {
            return Integer.valueOf(((UserPreferences) this.receiver).getTdeeTrendLineSmoothing());
        }
    }, new c_2() {
        @Override
        public String getPointLabel(n_2 entry) {
            // Tdee labels use the energy formatting, the same as Energy.
            String label = entry != null ? ExtensionFunctionsKt.formatEnergy(entry.a()) : null;
            return label == null ? "" : label;
        }
    });
    
    private final i_2.a_2 axisDependency;
    private final int color;
    private final l_2<DataEntry, Boolean> nonNullFilter;
    private final c_2 labelFormatter;
    private final l_2<DataEntry, Float> rowMapper;
    private final h_2<Integer> smoothing;

    /**
     * The filter and the mapper must agree. Each mapper asserts a value that its filter has
     * already checked.
     */
    GraphType(i_2.a_2 axisDependency, int color, l_2<? super DataEntry, Boolean> nonNullFilter, l_2<? super DataEntry, Float> rowMapper, h_2<Integer> smoothing, c_2 labelFormatter) {
        this.axisDependency = axisDependency;
        this.color = color;
        this.nonNullFilter = (l_2<DataEntry, Boolean>) nonNullFilter;
        this.rowMapper = (l_2<DataEntry, Float>) rowMapper;
        this.smoothing = smoothing;
        this.labelFormatter = labelFormatter;
    }

    public final i_2.a_2 getAxisDependency() {
        return this.axisDependency;
    }

    public final int getColor() {
        return this.color;
    }

    public final c_2 getLabelFormatter() {
        return this.labelFormatter;
    }

    public final l_2<DataEntry, Boolean> getNonNullFilter() {
        return this.nonNullFilter;
    }

    public final l_2<DataEntry, Float> getRowMapper() {
        return this.rowMapper;
    }

    public final h_2<Integer> getSmoothing() {
        return this.smoothing;
    }
}
