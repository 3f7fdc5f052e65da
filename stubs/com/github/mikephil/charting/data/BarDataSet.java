// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries drawn as bars. */
public class BarDataSet extends DataSet<Entry> {
    public BarDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
