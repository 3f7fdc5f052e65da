// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public BarData() {
        super();
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}
