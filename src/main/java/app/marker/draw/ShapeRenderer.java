package app.marker.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import q4.j_2;

public interface ShapeRenderer {
    /**
     * Draws shape centred on (x, y) and restyles the given paint.
     */
    void draw(Canvas canvas, j_2 shape, float x, float y, Paint paint);
}
