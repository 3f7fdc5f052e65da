// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served): the shape
// renderer that draws a scatter point as a circle, with a hole of the hole colour.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;

public final class CircleShapeRenderer implements IShapeRenderer {

    @Override
    public final void draw(Canvas canvas, IScatterDataSet dataSet, float x, float y, Paint paint) {
        float shapeSize = dataSet.getScatterShapeSize();
        float outerRadius = shapeSize / 2f;
        dataSet.getScatterShapeHoleRadius();
        float holeRadius = Utils.convertDpToPixel(0f);
        float strokeWidth = (shapeSize - holeRadius * 2) / 2f;
        float halfStrokeWidth = strokeWidth / 2f;
        int holeColor = dataSet.getScatterShapeHoleColor();

        if (shapeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // A ring of stroke width strokeWidth around radius holeRadius + strokeWidth/2 spans
            // holeRadius to shapeSize/2; for example, size 20 and hole 2 give radii 2 to 10.
            canvas.drawCircle(x, y, halfStrokeWidth + holeRadius, paint);

            if (holeColor != ScatterDataSet.COLOR_NONE) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(holeColor);
                canvas.drawCircle(x, y, holeRadius, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, outerRadius, paint);
        }
    }
}
