// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls. It keeps the data it is given and draws its lines and points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Line and scatter data sets drawn over one x axis and a left and a right y axis. */
public class CombinedChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private CombinedData data;
    private boolean drawBorders;
    private int borderColor = 0xFF000000;
    private int maxVisibleValueCount = 100;
    private float extraBottomOffset;

    public CombinedChart(Context context) {
        super(context);
        paint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public CombinedData getData() {
        return data;
    }

    public void setData(CombinedData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the data sets each axis serves. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        // Unlike MPAndroidChart, this stub adds no spacing above or below the data on the y axes,
        // so the highest and lowest points sit on the chart edges.
        data.notifyDataChanged();
        float[] x = {data.getXMin(), data.getXMax()};
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<?> set : data.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (Entry entry : set.getEntries()) {
                y[0] = Math.min(y[0], entry.getY());
                y[1] = Math.max(y[1], entry.getY());
            }
        }
        for (float[] range : new float[][] {x, left, right}) {
            if (range[0] > range[1]) {
                range[0] = 0f;
                range[1] = 1f;
            }
        }
        xAxis.calculate(x[0], x[1]);
        axisLeft.calculate(left[0], left[1]);
        axisRight.calculate(right[0], right[1]);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The margins are fixed dp amounts plus the axis offset, whereas MPAndroidChart sizes its
     * offsets from the measured labels and legend.
     */
    private float left() {
        return Utils.convertDpToPixel(40f) + axisLeft.getXOffset();
    }

    private float right() {
        return getWidth() - Utils.convertDpToPixel(40f) - axisRight.getXOffset();
    }

    private float top() {
        return Utils.convertDpToPixel(8f);
    }

    private float bottom() {
        return getHeight() - Utils.convertDpToPixel(16f) - extraBottomOffset;
    }

    private float pixelX(float value) {
        float span = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return left() + (value - xAxis.getAxisMinimum()) / span * (right() - left());
    }

    private float pixelY(float value, YAxis axis) {
        float span = axis.getAxisMaximum() - axis.getAxisMinimum();
        return bottom() - (value - axis.getAxisMinimum()) / span * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only line and scatter sets are painted here. Bar data widens the ranges but is never
        // drawn, and the description and legend never appear, unlike MPAndroidChart.
        if (data == null || right() <= left() || bottom() <= top()) {
            return;
        }
        drawAxes(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(borderColor);
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        // Whether values are drawn depends on the count of visible scatter points alone.
        // MPAndroidChart instead compares the data's whole entry count, scaled by zoom, against
        // the limit.
        int scatterPoints = 0;
        if (data.getScatterData() != null) {
            for (ScatterDataSet set : data.getScatterData().getDataSets()) {
                scatterPoints += set.isVisible() ? set.getEntryCount() : 0;
            }
        }
        if (data.getLineData() != null) {
            for (LineDataSet set : data.getLineData().getDataSets()) {
                if (set.isVisible()) {
                    drawLine(canvas, set);
                }
            }
        }
        if (data.getScatterData() != null) {
            for (ScatterDataSet set : data.getScatterData().getDataSets()) {
                if (set.isVisible()) {
                    drawPoints(canvas, set, scatterPoints < maxVisibleValueCount);
                }
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStrokeWidth(1f);
        int count = xAxis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = xAxis.getAxisMinimum() + i * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / (count - 1);
            float x = pixelX(value);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getGridColor());
            canvas.drawLine(x, top(), x, bottom(), paint);
            // X labels always go along the bottom edge and the axis position is ignored, though
            // MPAndroidChart's default position is the top.
            drawLabel(canvas, xAxis, xAxis.getFormattedLabel(value), x, getHeight() - extraBottomOffset, Paint.Align.CENTER);
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            boolean leftSide = axis == axisLeft;
            // Labels at multiples of a round interval (1, 2 or 5 times a power of ten), no finer
            // than the axis granularity.
            double raw = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (double) (axis.getLabelCount() - 1);
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double step = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude : raw / magnitude > 1 ? 2 * magnitude : magnitude;
            step = Math.max(step, axis.getGranularity());
            for (double v = Math.ceil(axis.getAxisMinimum() / step) * step; v <= axis.getAxisMaximum() + step / 1000; v += step) {
                float value = (float) v;
                float y = pixelY(value, axis);
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(axis.getGridColor());
                    canvas.drawLine(left(), y, right(), y, paint);
                }
                drawLabel(canvas, axis, axis.getFormattedLabel(value), leftSide ? left() - axis.getXOffset() : right() + axis.getXOffset(),
                        y, leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
        }
    }

    private void drawLabel(Canvas canvas, AxisBase axis, String label, float x, float y, Paint.Align align) {
        if (!axis.isEnabled() || axis.getTextColor() == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        canvas.drawText(label, x, y, paint);
    }

    /**
     * Draws straight segments only and ignores the set's mode, circles and value labels, where
     * MPAndroidChart draws circles and values for a line set by default.
     */
    private void drawLine(Canvas canvas, LineDataSet set) {
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        Path path = new Path();
        boolean first = true;
        for (Entry entry : set.getEntries()) {
            float x = pixelX(entry.getX());
            float y = pixelY(entry.getY(), axis);
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth());
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
    }

    private void drawPoints(Canvas canvas, ScatterDataSet set, boolean drawValues) {
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        for (Entry entry : set.getEntries()) {
            float x = pixelX(entry.getX());
            float y = pixelY(entry.getY(), axis);
            paint.setColor(set.getColor());
            if (set.getShapeRenderer() != null) {
                set.getShapeRenderer().draw(canvas, set, x, y, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, set.getScatterShapeSize() / 2f, paint);
            }
            if (drawValues && set.isDrawValuesEnabled() && set.getValueFormatter() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueColors().get(0));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.getValueFormatter().getPointLabel(entry), x, y - set.getScatterShapeSize(), paint);
            }
        }
    }
}
