// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

/** Orders entries by their x value. */
public class EntryXComparator implements Comparator<Entry> {
    @Override
    public int compare(Entry first, Entry second) {
        return Float.compare(first.getX(), second.getX());
    }
}
