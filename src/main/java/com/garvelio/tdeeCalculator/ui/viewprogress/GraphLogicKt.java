package com.garvelio.tdeeCalculator.ui.viewprogress;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.d0_2;

import com.garvelio.tdeeCalculator.MainApplication;
import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import k4.c_2;

import l4.b_2;
import l4.h_2;
import l4.i_2;

import m4.k_2;
import m4.l_2;
import m4.n_2;
import m4.p_2;
import m4.u_2;
import m4.v_2;

import n8.m_2;

import p8.e0_2;

import app.marker.draw.a_2;

import u4.g_2;

import v7.e_2;

import w7.o;
import w7.q_2;
import w7.y_2;

/**
 * Builds and refreshes the progress chart. X values are epoch days, and the x-axis formatter turns
 * them back into dates.
 */
public final class GraphLogicKt {
    private static final n4.c_2 formatLabel(final f8.l_2<? super n_2, String> format) {
        return new n4.c_2() {
            @Override
            public String getPointLabel(n_2 entry) {
                return (String) format.invoke(entry);
            }
        };
    }

    /**
     * Appends one graph type's scatter and trend sets to the chart's current data. The chart must
     * already hold data, which invalidate sets first.
     */
    public static final void addDataToGraph(GraphType graphOptions, CheckboxState checkboxState, List<? extends n_2> scatterEntries, List<? extends n_2> lineEntries, c_2 graph) {
        n4.c_2 labelFormatter;
        e0_2.E(graphOptions, "graphOptions");
        e0_2.E(checkboxState, "checkboxState");
        e0_2.E(scatterEntries, "scatterEntries");
        e0_2.E(lineEntries, "lineEntries");
        e0_2.E(graph, "graph");
        // The type-name suffix keeps each type's two sets apart from the other types' sets.
        v_2 scatterSet = new v_2((List) scatterEntries, graphOptions.name() + "SCATTER");
        scatterSet.u = false;
        scatterSet.v = false;
        scatterSet.y = new a_2();
        scatterSet.x = 10.0f;
        scatterSet.d = graphOptions.getAxisDependency();
        // Scatter points use the type color with alpha 96. The trend line below uses the same
        // color without the alpha change.
        scatterSet.v0(ExtensionFunctionsKt.withAlpha(getColor(graph, graphOptions.getColor()), 96));
        // The checkbox state is stored on the set rather than used to skip it, so both sets are
        // always added.
        scatterSet.n = checkboxState.isScatterEnabled();
        labelFormatter = graphOptions.getLabelFormatter();
        if (labelFormatter != null) {
            scatterSet.f = labelFormatter;
        }
        // value labels use a single color
        int labelColor = getColor(graph, R.color.graphLabelColor);
        scatterSet.b.clear();
        scatterSet.b.add(Integer.valueOf(labelColor));
        p_2 trendSet = new p_2((List) lineEntries, graphOptions.name() + "TREND");
        trendSet.H = false;
        trendSet.j = false;
        trendSet.u = false;
        trendSet.v = false;
        trendSet.A = 4;
        trendSet.z = g_2.c(2.0f);
        trendSet.d = graphOptions.getAxisDependency();
        trendSet.v0(getColor(graph, graphOptions.getColor()));
        trendSet.n = checkboxState.isTrendEnabled();
        k_2 data = graph.getData();
        e0_2.D(data, "graph.data");
        ExtensionFunctionsKt.plusAssign((l_2) data, scatterSet);
        k_2 data2 = graph.getData();
        e0_2.D(data2, "graph.data");
        ExtensionFunctionsKt.plusAssign((l_2) data2, trendSet);
        boolean isEmpty = scatterEntries.isEmpty();
        // Energy and Tdee share the right axis, so whichever of them is added last decides its
        // label color.
        b_2 axis = graphOptions == GraphType.Weight ? graph.getAxisLeft() : graph.getAxisRight();
        // axis labels are hidden while there is nothing to show on that axis
        axis.e = isEmpty ? 0 : getColor(graph, R.color.graphLabelColor);
    }

    /**
     * Returns scatter points and trend points for one type. Both lists are empty for a null or
     * empty list. Entries failing the type's filter are dropped first, so the row mapper's
     * non-null check holds.
     */
    public static final e_2<List<n_2>, List<n_2>> getScatterAndTrendData(GraphType graphOptions, List<DataEntry> list) {
        e0_2.E(graphOptions, "graphOptions");
        if (list == null || list.isEmpty()) {
            q_2 emptyList = q_2.i;
            return new e_2<>(emptyList, emptyList);
        }
        f8.l_2<DataEntry, Boolean> nonNullFilter = graphOptions.getNonNullFilter();
        ArrayList<DataEntry> filtered = new ArrayList<>();
        for (DataEntry entry : list) {
            if (nonNullFilter.invoke(entry)) {
                filtered.add(entry);
            }
        }
        // newest entries first
        Iterable<DataEntry> sorted = o.q0(filtered, new Comparator<DataEntry>() {
            @Override
            public final int compare(DataEntry first, DataEntry second) {
                return e0_2.I(second.getDate(), first.getDate());
            }
        });
        // Dates and values come from the same sorted entries, so they pair up index by index. Each
        // x value is the entry's epoch day.
        ArrayList<Float> dates = new ArrayList<>(w7.l_2.c0(sorted));
        for (DataEntry entry : sorted) {
            dates.add(Float.valueOf(entry.getDate().toEpochDay()));
        }
        f8.l_2<DataEntry, Float> rowMapper = graphOptions.getRowMapper();
        ArrayList<Float> values = new ArrayList<>(w7.l_2.c0(sorted));
        for (DataEntry entry : sorted) {
            values.add(rowMapper.invoke(entry));
        }
        n8.e_2 valueSequence = m_2.f0(o.g0(sorted), graphOptions.getRowMapper());
        // Smoothing counts the extra entries in each window. Smoothing 0 gives a window of 1, and
        // smoothing 2 gives a window of 3.
        int windowSize = ((Number) graphOptions.getSmoothing().get()).intValue() + 1;
        GraphLogicKt$getScatterAndTrendData$lineValues$1 average = GraphLogicKt$getScatterAndTrendData$lineValues$1.INSTANCE;
        e0_2.E(average, "transform");
        if (windowSize <= 0) {
            StringBuilder builder;
            if (windowSize != 1) {
                builder = new StringBuilder();
                builder.append("Both size ");
                builder.append(windowSize);
                builder.append(" and step ");
                builder.append(1);
            } else {
                builder = new StringBuilder();
                builder.append("size ");
                builder.append(windowSize);
            }
            String message = builder.append(" must be greater than zero.").toString();
            throw new IllegalArgumentException(message.toString());
        }
        // moving average over each entry and the following ones, partial windows included
        List lineValues = d0_2.K(m_2.h0(m_2.f0(new y_2(valueSequence, windowSize, 1, true), average)));
        // Scatter and trend points share the dates list, so each trend point sits at its own
        // entry's date.
        n8.e_2 scatterSequence = m_2.f0(o.g0(o.x0(dates, values)), GraphLogicKt$getScatterAndTrendData$scatterEntries$1.INSTANCE);
        u4.a_2 scatterComparator = new u4.a_2();
        List scatterEntries = d0_2.K(m_2.h0(new n8.l_2(scatterSequence, (Comparator) scatterComparator)));
        n8.e_2 lineSequence = m_2.f0(o.g0(o.x0(dates, lineValues)), GraphLogicKt$getScatterAndTrendData$lineEntries$1.INSTANCE);
        u4.a_2 lineComparator = new u4.a_2();
        List lineEntries = d0_2.K(m_2.h0(new n8.l_2(lineSequence, (Comparator) lineComparator)));
        return new e_2<>(scatterEntries, lineEntries);
    }

    private static final int getColor(View view, int colorRes) {
        Context context = view.getContext();
        return q2.a_2.b(context, colorRes);
    }

    /**
     * One-time chart styling, with sizes derived from the screen width in dp.
     */
    public static final void initGraph(final c_2 graph) {
        e0_2.E(graph, "graph");
        int screenWidthDp = MainApplication.Companion.getInstance().getResources().getConfiguration().screenWidthDp;
        graph.setDrawBorders(true);
        graph.setBorderColor(getColor(graph, R.color.graphLabelColor));
        // Allows one value label per 9dp of width, e.g. 40 on a 360dp screen.
        graph.setMaxVisibleValueCount(screenWidthDp / 9);
        graph.getDescription().a = false;
        graph.getLegend().a = false;
        graph.setExtraBottomOffset(3.0f);
        h_2 xAxis = graph.getXAxis();
        xAxis.C = 2;
        xAxis.e(1.0f);
        xAxis.g = getColor(graph, R.color.graphGridColor);
        xAxis.e = getColor(graph, R.color.graphLabelColor);
        // one label per 120dp of screen width, kept between 2 and 25
        int labelCount = screenWidthDp / 120;
        if (labelCount > 25) {
            labelCount = 25;
        }
        // For example, 360dp gives 3 labels, 200dp gives 1 and is raised to 2, and 3600dp gives 30
        // and is capped at 25.
        xAxis.n = labelCount >= 2 ? labelCount : 2;
        xAxis.f = new n4.c_2() {
            @Override
            public String getAxisLabel(float value, l4.a_2 axis) {
                // Adds the value as days to the epoch, matching the epoch-day x values built in
                // getScatterAndTrendData.
                Instant instant = Instant.EPOCH;
                e0_2.D(instant, "EPOCH");
                return LocalDateUtilsKt.toMediumDateString(LocalDateUtilsKt.plusDays(instant, Float.valueOf(value)));
            }
        };
        i_2 axisLeft = graph.getAxisLeft();
        axisLeft.e(1.0f);
        axisLeft.g = getColor(graph, R.color.graphGridColor);
        axisLeft.b = g_2.c(15.0f);
        i_2 axisRight = graph.getAxisRight();
        axisRight.q = false;
        axisRight.e(100.0f);
        axisRight.x = true;
        axisRight.z = 0.0f;
        axisRight.A = Math.abs(axisRight.y - 0.0f);
        // Right-axis labels start at color 0. addDataToGraph sets the real color once it knows
        // whether there is data.
        axisRight.e = 0;
    }

    /**
     * Rebuilds the chart from graphState: new data, the three types in a fixed order, then a
     * redraw. Tdee is added after Energy, so Tdee's data decides the shared right axis's label
     * color.
     */
    public static final void invalidate(GraphState graphState, c_2 graph) {
        e0_2.E(graphState, "graphState");
        e0_2.E(graph, "graph");
        // fresh chart data before the data sets of each graph type are added
        l_2 chartData = new l_2();
        chartData.j = new m4.o();
        chartData.h();
        chartData.k = new u_2();
        chartData.h();
        // Must come before addDataToGraph, which reads graph.getData() and appends to it.
        graph.setData(chartData);
        addDataToGraph(GraphType.Weight, graphState.getWeightCheckboxState(), graphState.getWeightScatterEntries(), graphState.getWeightLineEntries(), graph);
        addDataToGraph(GraphType.Energy, graphState.getEnergyCheckboxState(), graphState.getEnergyScatterEntries(), graphState.getEnergyLineEntries(), graph);
        addDataToGraph(GraphType.Tdee, graphState.getTdeeCheckboxState(), graphState.getTdeeScatterEntries(), graphState.getTdeeLineEntries(), graph);
        graph.l();
        graph.invalidate();
    }
}
