// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served): the
// interface of the shape renderers that a scatter data set draws its points with.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public interface IShapeRenderer {
    /**
     * Draws a point of the data set centred on (x, y) and restyles the given paint.
     */
    void draw(Canvas canvas, IScatterDataSet dataSet, float x, float y, Paint paint);
}
