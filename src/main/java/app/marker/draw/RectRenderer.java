package app.marker.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;

public final class RectRenderer implements ShapeRenderer {

    @Override
    public final void draw(Canvas canvas, IScatterDataSet shape, float x, float y, Paint paint) {
        float shapeSize = shape.getScatterShapeSize();
        float halfMarker = shapeSize / 2f;
        shape.getScatterShapeHoleRadius();
        float borderWidth = Utils.convertDpToPixel(0f);
        float innerSize = (shapeSize - borderWidth * 2) / 2f;
        float borderWidthInner = innerSize / 2f;
        int borderColor = shape.getScatterShapeHoleColor();

        if (shapeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(innerSize);
            // A stroke of width innerSize around half-side borderWidth + innerSize/2 covers
            // borderWidth to shapeSize/2; for example, size 20 and border 2 span half-sides 2 to
            // 10.
            canvas.drawRect(x - borderWidth - borderWidthInner, y - borderWidth - borderWidthInner,
                    x + borderWidth + borderWidthInner, y + borderWidth + borderWidthInner, paint);

            // 0x112233 means no fill color
            if (borderColor == 0x112233) return;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(borderColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x - halfMarker, y - halfMarker, x + halfMarker, y + halfMarker, paint);
            return;
        }
        // Reached only with a positive size and a real fill color; fills the centre square.
        canvas.drawRect(x - borderWidth, y - borderWidth, x + borderWidth, y + borderWidth, paint);
    }
}
