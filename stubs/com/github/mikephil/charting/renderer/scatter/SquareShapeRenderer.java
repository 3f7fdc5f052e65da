// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served): the shape
// renderer that draws a scatter point as a square, with a hole of the hole colour.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;

public final class SquareShapeRenderer implements IShapeRenderer {

    @Override
    public final void draw(Canvas canvas, IScatterDataSet dataSet, float x, float y, Paint paint) {
        float shapeSize = dataSet.getScatterShapeSize();
        float halfSize = shapeSize / 2f;
        dataSet.getScatterShapeHoleRadius();
        float holeRadius = Utils.convertDpToPixel(0f);
        float strokeWidth = (shapeSize - holeRadius * 2) / 2f;
        float halfStrokeWidth = strokeWidth / 2f;
        int holeColor = dataSet.getScatterShapeHoleColor();

        if (shapeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // A stroke of width strokeWidth around half-side holeRadius + strokeWidth/2 covers
            // holeRadius to shapeSize/2; for example, size 20 and hole 2 span half-sides 2 to
            // 10.
            canvas.drawRect(x - holeRadius - halfStrokeWidth, y - holeRadius - halfStrokeWidth,
                    x + holeRadius + halfStrokeWidth, y + holeRadius + halfStrokeWidth, paint);

            if (holeColor == ScatterDataSet.COLOR_NONE) return;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, paint);
            return;
        }
        // Reached only with a positive size and a real fill color; fills the centre square.
        canvas.drawRect(x - holeRadius, y - holeRadius, x + holeRadius, y + holeRadius, paint);
    }
}
