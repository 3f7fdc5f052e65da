/*
 * Describes the three chart series, Weight, Energy and Tdee. For each series it holds what the
 * graph code needs: the Y axis to use, a color resource, a filter for entries that have a value, a
 * mapper to that value, the trend smoothing setting and a point label formatter.
 * getScatterAndTrendData applies the filter before the mapper, and addDataToGraph uses the axis,
 * color and formatter. Weight sits on the left axis, while Energy and Tdee share the right one.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference0Impl;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;

import kotlin.reflect.KProperty0;

import com.github.mikephil.charting.formatter.ValueFormatter;

public enum GraphType {
    /**
     * The smoothing is a property reference whose get reads UserPreferences on every call, so a
     * changed setting applies on the next data build without recreating anything.
     */
    Weight(YAxis.AxisDependency.LEFT, R.color.graphColorWeight, WeightFilter.INSTANCE, WeightMapper.INSTANCE, new PropertyReference0Impl(UserPreferences.INSTANCE, UserPreferences.class, "weightTrendLineSmoothing", "getWeightTrendLineSmoothing()I", 0) {
        @Override
        public Object get() {
            return Integer.valueOf(((UserPreferences) this.receiver).getWeightTrendLineSmoothing());
        }
    }, new ValueFormatter() {
        @Override
        public String getPointLabel(Entry entry) {
            // A null entry or a null formatted string yields an empty label rather than null.
            String label = entry != null ? ExtensionFunctionsKt.formatWeight(entry.getY()) : null;
            return label == null ? "" : label;
        }
    }),
    Energy(YAxis.AxisDependency.RIGHT, R.color.graphColorEnergy, EnergyFilter.INSTANCE, EnergyMapper.INSTANCE, new PropertyReference0Impl(UserPreferences.INSTANCE, UserPreferences.class, "energyTrendLineSmoothing", "getEnergyTrendLineSmoothing()I", 0) {
        @Override
        public Object get() {
            return Integer.valueOf(((UserPreferences) this.receiver).getEnergyTrendLineSmoothing());
        }
    }, new ValueFormatter() {
        @Override
        public String getPointLabel(Entry entry) {
            String label = entry != null ? ExtensionFunctionsKt.formatEnergy(entry.getY()) : null;
            return label == null ? "" : label;
        }
    }),
    /**
     * Tdee point labels use the same energy formatter as Energy.
     */
    Tdee(YAxis.AxisDependency.RIGHT, R.color.graphColorTdee, TdeeFilter.INSTANCE, TdeeMapper.INSTANCE, new PropertyReference0Impl(UserPreferences.INSTANCE, UserPreferences.class, "tdeeTrendLineSmoothing", "getTdeeTrendLineSmoothing()I", 0) {
        @Override
        public Object get() {
            return Integer.valueOf(((UserPreferences) this.receiver).getTdeeTrendLineSmoothing());
        }
    }, new ValueFormatter() {
        @Override
        public String getPointLabel(Entry entry) {
            String label = entry != null ? ExtensionFunctionsKt.formatEnergy(entry.getY()) : null;
            return label == null ? "" : label;
        }
    });
    
    private final YAxis.AxisDependency axisDependency;
    private final int colorRes;
    private final Function1<DataEntry, Boolean> nonNullFilter;
    private final ValueFormatter labelFormatter;
    private final Function1<DataEntry, Float> valueMapper;
    /**
     * Read through get() as an Integer; the graph code adds one to it to get the moving-average
     * window size.
     */
    private final KProperty0<Integer> smoothing;

    /**
     * The argument order puts smoothing before labelFormatter, unlike the field order, and the
     * enum constants follow it. The casts narrow the wildcard function types so the getters can
     * return plain DataEntry functions.
     */
    GraphType(YAxis.AxisDependency axisDependency, int colorRes, Function1<? super DataEntry, Boolean> nonNullFilter, Function1<? super DataEntry, Float> valueMapper, KProperty0<Integer> smoothing, ValueFormatter labelFormatter) {
        this.axisDependency = axisDependency;
        this.colorRes = colorRes;
        this.nonNullFilter = (Function1<DataEntry, Boolean>) nonNullFilter;
        this.valueMapper = (Function1<DataEntry, Float>) valueMapper;
        this.smoothing = smoothing;
        this.labelFormatter = labelFormatter;
    }

    public final YAxis.AxisDependency getAxisDependency() {
        return this.axisDependency;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public final ValueFormatter getLabelFormatter() {
        return this.labelFormatter;
    }

    public final Function1<DataEntry, Boolean> getNonNullFilter() {
        return this.nonNullFilter;
    }

    public final Function1<DataEntry, Float> getValueMapper() {
        return this.valueMapper;
    }

    public final KProperty0<Integer> getSmoothing() {
        return this.smoothing;
    }
}
