// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

/** Entries drawn as separate shapes. */
public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    /** Hole colour meaning "no hole fill". */
    public static final int COLOR_NONE = 0x112233;

    private float shapeSize = 15f;
    private IShapeRenderer shapeRenderer;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setShapeRenderer(IShapeRenderer renderer) {
        shapeRenderer = renderer;
    }

    public IShapeRenderer getShapeRenderer() {
        return shapeRenderer;
    }

    public void setScatterShapeSize(float size) {
        shapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return shapeSize;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return 0f;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return COLOR_NONE;
    }
}
