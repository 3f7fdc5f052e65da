package app.marker.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import q4.j_2;

import u4.g_2;

public final class RectRenderer implements ShapeRenderer {

    @Override
    public final void draw(Canvas canvas, j_2 shape, float x, float y, Paint paint) {
        float shapeSize = shape.k();
        float halfMarker = shapeSize / 2f;
        shape.s0();
        float borderWidth = g_2.c(0f);
        float innerSize = (shapeSize - borderWidth * 2) / 2f;
        float borderWidthInner = innerSize / 2f;
        int borderColor = shape.A();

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
