package app.marker.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public interface ShapeRenderer {
    /**
     * Draws shape centred on (x, y) and restyles the given paint.
     */
    void draw(Canvas canvas, IScatterDataSet shape, float x, float y, Paint paint);
}
