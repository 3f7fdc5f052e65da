package app.marker.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;

public final class CircleRenderer implements ShapeRenderer {

    @Override
    public final void draw(Canvas canvas, IScatterDataSet shape, float x, float y, Paint paint) {
        float shapeSize = shape.getScatterShapeSize();
        float outerRadius = shapeSize / 2f;
        shape.getScatterShapeHoleRadius();
        float borderWidth = Utils.convertDpToPixel(0f);
        float innerRadius = (shapeSize - borderWidth * 2) / 2f;
        float borderWidthInner = innerRadius / 2f;
        int borderColor = shape.getScatterShapeHoleColor();

        if (shapeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(innerRadius);
            // A ring of stroke width innerRadius around radius borderWidth + innerRadius/2 spans
            // borderWidth to shapeSize/2; for example, size 20 and border 2 give radii 2 to 10.
            canvas.drawCircle(x, y, borderWidthInner + borderWidth, paint);

            // 0x112233 means no fill color
            if (borderColor != 0x112233) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(borderColor);
                canvas.drawCircle(x, y, borderWidth, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, outerRadius, paint);
        }
    }
}
