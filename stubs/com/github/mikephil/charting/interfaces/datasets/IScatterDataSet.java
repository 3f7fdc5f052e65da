// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** What a scatter shape renderer reads from the set it draws. */
public interface IScatterDataSet {
    float getScatterShapeSize();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
