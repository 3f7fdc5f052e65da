// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super();
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
