/*
 * Builds the progress chart. initGraph sets up a CombinedChart's axes, borders and labels once.
 * getScatterAndTrendData turns the stored entries of one GraphType into raw scatter points and a
 * smoothed trend line, both keyed by epoch day. invalidate rebuilds the chart data from a
 * GraphState: it installs an empty CombinedData first, then calls addDataToGraph for Weight,
 * Energy and Tdee in that order, so addDataToGraph depends on graph.getData() being non-null.
 * Weight is drawn against the left Y axis and the other two types against the right one, whose
 * label color is decided by the last series added.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvelio.tdeeCalculator.MainApplication;
import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.data.DataEntry;
import com.garvelio.tdeeCalculator.utils.CheckboxState;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.github.mikephil.charting.charts.CombinedChart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.renderer.scatter.CircleShapeRenderer;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.EntryXComparator;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class GraphLogicKt {
    /**
     * Wraps a Kotlin function as a ValueFormatter whose point labels are whatever the function
     * returns for the entry; only getPointLabel is overridden, so axis labels keep the library
     * defaults.
     */
    private static final ValueFormatter formatLabel(final Function1<? super Entry, String> format) {
        return new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                return (String) format.invoke(entry);
            }
        };
    }

    /**
     * Appends one type's scatter set and trend set to the chart's current data without redrawing;
     * invalidate calls it after installing fresh data and redraws once all types are added.
     * Visibility comes from the checkbox state, so hidden series still exist in the data.
     */
    public static final void addDataToGraph(GraphType graphType, CheckboxState checkboxState, List<? extends Entry> scatterEntries, List<? extends Entry> lineEntries, CombinedChart graph) {
        ValueFormatter labelFormatter;
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        Intrinsics.checkNotNullParameter(checkboxState, "checkboxState");
        Intrinsics.checkNotNullParameter(scatterEntries, "scatterEntries");
        Intrinsics.checkNotNullParameter(lineEntries, "lineEntries");
        Intrinsics.checkNotNullParameter(graph, "graph");
        // Data set labels are the enum name plus a suffix, e.g. "WeightSCATTER" and "WeightTREND",
        // which keeps all six sets distinct.
        ScatterDataSet scatterSet = new ScatterDataSet((List) scatterEntries, graphType.name() + "SCATTER");
        scatterSet.setDrawHorizontalHighlightIndicator(false);
        scatterSet.setDrawVerticalHighlightIndicator(false);
        scatterSet.setShapeRenderer(new CircleShapeRenderer());
        scatterSet.setScatterShapeSize(10.0f);
        scatterSet.setAxisDependency(graphType.getAxisDependency());
        // Points use the type's color with alpha 96 of 255, so they look faded next to the opaque
        // trend line drawn in the same color.
        scatterSet.setColor(ExtensionFunctionsKt.withAlpha(getColor(graph, graphType.getColorRes()), 96));
        scatterSet.setVisible(checkboxState.isScatterEnabled());
        // Types without a formatter keep the data set's default value formatter.
        labelFormatter = graphType.getLabelFormatter();
        if (labelFormatter != null) {
            scatterSet.setValueFormatter(labelFormatter);
        }
        // value labels use a single color
        int labelColor = getColor(graph, R.color.graphLabelColor);
        // Clearing before adding leaves exactly one entry in the color list, which the library
        // then applies to every value label of the set.
        scatterSet.getValueColors().clear();
        scatterSet.getValueColors().add(Integer.valueOf(labelColor));
        LineDataSet trendSet = new LineDataSet((List) lineEntries, graphType.name() + "TREND");
        trendSet.setDrawCircles(false);
        trendSet.setDrawValues(false);
        trendSet.setDrawHorizontalHighlightIndicator(false);
        trendSet.setDrawVerticalHighlightIndicator(false);
        // Horizontal Bezier only smooths the drawn curve between trend points; the points
        // themselves are already averaged values.
        trendSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        trendSet.setLineWidth(2.0f);
        trendSet.setAxisDependency(graphType.getAxisDependency());
        trendSet.setColor(getColor(graph, graphType.getColorRes()));
        trendSet.setVisible(checkboxState.isTrendEnabled());
        // checkNotNullExpressionValue throws if no data has been set on the chart, so this method
        // must run after a setData call such as the one in invalidate.
        CombinedData dataForScatter = graph.getData();
        Intrinsics.checkNotNullExpressionValue(dataForScatter, "graph.data");
        ExtensionFunctionsKt.plusAssign((CombinedData) dataForScatter, scatterSet);
        CombinedData dataForTrend = graph.getData();
        Intrinsics.checkNotNullExpressionValue(dataForTrend, "graph.data");
        ExtensionFunctionsKt.plusAssign((CombinedData) dataForTrend, trendSet);
        // Emptiness is judged on scatter points only; when both lists come from
        // getScatterAndTrendData, they are empty together.
        boolean isEmpty = scatterEntries.isEmpty();
        // Energy and Tdee share the right axis, so each call overwrites its text color; in
        // invalidate the Tdee call runs last and decides it. Color 0 is fully transparent ARGB.
        YAxis axis = graphType == GraphType.Weight ? graph.getAxisLeft() : graph.getAxisRight();
        // axis labels are hidden while there is nothing to show on that axis
        axis.setTextColor(isEmpty ? 0 : getColor(graph, R.color.graphLabelColor));
    }

    /**
     * Returns scatter points and trend points for one type. Both lists are empty for a null or
     * empty list. Entries failing the type's filter are dropped first, so the value mapper's
     * non-null check holds.
     */
    public static final Pair<List<Entry>, List<Entry>> getScatterAndTrendData(GraphType graphType, List<DataEntry> dataEntries) {
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        if (dataEntries == null || dataEntries.isEmpty()) {
            List emptyList = CollectionsKt.emptyList();
            return new Pair<>(emptyList, emptyList);
        }
        // The filter drops entries that lack a value for this type, so the mapper applied below
        // never sees one.
        Function1<DataEntry, Boolean> nonNullFilter = graphType.getNonNullFilter();
        ArrayList<DataEntry> filtered = new ArrayList<>();
        for (DataEntry entry : dataEntries) {
            if (nonNullFilter.invoke(entry)) {
                filtered.add(entry);
            }
        }
        // newest entries first
        Iterable<DataEntry> sorted = CollectionsKt.sortedWith(filtered, new Comparator<DataEntry>() {
            @Override
            public final int compare(DataEntry first, DataEntry second) {
                return ComparisonsKt.compareValues(second.getDate(), first.getDate());
            }
        });
        // Epoch days stored as floats stay exact at these magnitudes, since a float holds every
        // integer up to 16777216; the x axis formatter in initGraph turns them back into dates.
        ArrayList<Float> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (DataEntry entry : sorted) {
            dates.add(Float.valueOf(entry.getDate().toEpochDay()));
        }
        Function1<DataEntry, Float> valueMapper = graphType.getValueMapper();
        ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (DataEntry entry : sorted) {
            values.add(valueMapper.invoke(entry));
        }
        // A lazy copy of the mapped values in the same newest-first order; it feeds the windowing
        // below, while the values list feeds the scatter points.
        Sequence valueSequence = SequencesKt.map(CollectionsKt.asSequence(sorted), graphType.getValueMapper());
        // The window size is the user's smoothing setting plus one, read from preferences on each
        // call. With smoothing 2 the window is 3, and newest-first values 80, 81, 82, 83 give
        // windows [80,81,82], [81,82,83], [82,83] and [83], averaging 81, 82, 82.5 and 83. Each
        // day is therefore averaged with up to two older entries. Smoothing 0 gives a trend equal
        // to the raw values.
        int windowSize = ((Number) graphType.getSmoothing().get()).intValue() + 1;
        WindowAverage average = WindowAverage.INSTANCE;
        Intrinsics.checkNotNullParameter(average, "transform");
        // A smoothing setting below zero gives a window of zero or less, and the method ends here
        // with an IllegalArgumentException.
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
        List lineValues = CollectionsKt.optimizeReadOnlyList(SequencesKt.toMutableList(SequencesKt.map(SlidingWindowKt.windowedSequence(valueSequence, windowSize, 1, true, true), average)));
        // Pairs each date with its raw value; zip stops at the shorter list, but both lists hold
        // one element per filtered entry.
        Sequence scatterSequence = SequencesKt.map(CollectionsKt.asSequence(CollectionsKt.zip(dates, values)), ScatterEntryMapper.INSTANCE);
        EntryXComparator scatterComparator = new EntryXComparator();
        // Sorting by x undoes the newest-first order and gives the ascending dates the chart's
        // data sets expect; entries that share a date are all kept.
        List scatterEntries = CollectionsKt.optimizeReadOnlyList(SequencesKt.toMutableList(SequencesKt.sortedWith(scatterSequence, (Comparator) scatterComparator)));
        // With step 1 and partial windows kept, there is one average per entry, so every trend
        // point lines up with the date of its scatter point.
        Sequence lineSequence = SequencesKt.map(CollectionsKt.asSequence(CollectionsKt.zip(dates, lineValues)), LineEntryMapper.INSTANCE);
        EntryXComparator lineComparator = new EntryXComparator();
        List lineEntries = CollectionsKt.optimizeReadOnlyList(SequencesKt.toMutableList(SequencesKt.sortedWith(lineSequence, (Comparator) lineComparator)));
        return new Pair<>(scatterEntries, lineEntries);
    }

    /**
     * Resolves a color resource through the view's own context, so the color follows that
     * context's theme and configuration.
     */
    private static final int getColor(View view, int colorRes) {
        Context context = view.getContext();
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * One-time chart setup: it fixes styling and the x label formatter but adds no data, and it
     * leaves the right axis labels transparent until addDataToGraph shows them.
     */
    public static final void initGraph(final CombinedChart graph) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        int screenWidthDp = MainApplication.Companion.getInstance().getResources().getConfiguration().screenWidthDp;
        graph.setDrawBorders(true);
        graph.setBorderColor(getColor(graph, R.color.graphLabelColor));
        // At 360dp of width, value labels are drawn only while at most 40 points are visible, and
        // labelCount below becomes 3.
        graph.setMaxVisibleValueCount(screenWidthDp / 9);
        graph.getDescription().setEnabled(false);
        graph.getLegend().setEnabled(false);
        graph.setExtraBottomOffset(3.0f);
        XAxis xAxis = graph.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1.0f);
        xAxis.setGridColor(getColor(graph, R.color.graphGridColor));
        xAxis.setTextColor(getColor(graph, R.color.graphLabelColor));
        // one label per 120dp of screen width, kept between 2 and 25
        int labelCount = screenWidthDp / 120;
        // At 200dp the count is 1, which is raised to 2 below; at 3200dp it is 26, which is capped
        // here at 25.
        if (labelCount > 25) {
            labelCount = 25;
        }
        xAxis.setLabelCount(labelCount >= 2 ? labelCount : 2);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The value is an epoch-day count taken from the points' x values; it is added to
                // the epoch instant and shown as a medium date.
                Instant instant = Instant.EPOCH;
                Intrinsics.checkNotNullExpressionValue(instant, "EPOCH");
                return LocalDateUtilsKt.toMediumDateString(LocalDateUtilsKt.plusDays(instant, Float.valueOf(value)));
            }
        });
        YAxis axisLeft = graph.getAxisLeft();
        axisLeft.setGranularity(1.0f);
        axisLeft.setGridColor(getColor(graph, R.color.graphGridColor));
        axisLeft.setXOffset(15.0f);
        YAxis axisRight = graph.getAxisRight();
        axisRight.setDrawGridLines(false);
        // The right axis carries Energy and Tdee; it starts at zero and steps by at least 100.
        axisRight.setGranularity(100.0f);
        axisRight.setAxisMinimum(0.0f);
        axisRight.setTextColor(0);
    }

    /**
     * Rebuilds all chart data from a GraphState and redraws. Replacing the data on every call
     * keeps sets from earlier calls from piling up.
     */
    public static final void invalidate(GraphState graphState, CombinedChart graph) {
        Intrinsics.checkNotNullParameter(graphState, "graphState");
        Intrinsics.checkNotNullParameter(graph, "graph");
        // fresh chart data before the data sets of each graph type are added
        CombinedData chartData = new CombinedData();
        // The empty line and scatter containers give addDataToGraph something to add to for both
        // kinds of set.
        chartData.setData(new LineData());
        chartData.notifyDataChanged();
        chartData.setData(new ScatterData());
        chartData.notifyDataChanged();
        graph.setData(chartData);
        addDataToGraph(GraphType.Weight, graphState.getWeightCheckboxState(), graphState.getWeightScatterEntries(), graphState.getWeightLineEntries(), graph);
        addDataToGraph(GraphType.Energy, graphState.getEnergyCheckboxState(), graphState.getEnergyScatterEntries(), graphState.getEnergyLineEntries(), graph);
        addDataToGraph(GraphType.Tdee, graphState.getTdeeCheckboxState(), graphState.getTdeeScatterEntries(), graphState.getTdeeLineEntries(), graph);
        // notifyDataSetChanged recomputes the axis ranges from the new sets before invalidate
        // schedules the redraw.
        graph.notifyDataSetChanged();
        graph.invalidate();
    }
}
