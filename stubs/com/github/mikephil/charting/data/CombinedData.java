// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Line, scatter and bar data drawn together on one chart. */
public class CombinedData extends ChartData<DataSet<?>> {
    private LineData lineData;
    private ScatterData scatterData;
    private BarData barData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        scatterData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return lineData;
    }

    public ScatterData getScatterData() {
        return scatterData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** Every set of the parts, in drawing order: bars, lines, scatter. */
    @Override
    public List<DataSet<?>> getDataSets() {
        List<DataSet<?>> all = new ArrayList<>();
        for (ChartData<?> part : new ChartData<?>[] {barData, lineData, scatterData}) {
            if (part != null) {
                all.addAll(part.getDataSets());
            }
        }
        return all;
    }
}
