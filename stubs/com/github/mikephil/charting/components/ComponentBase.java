// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), written from its callers:
// only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** What every chart component has: on/off, offset and text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float xOffset = Utils.convertDpToPixel(5f);
    private int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Offset in dp. */
    public void setXOffset(float xOffset) {
        this.xOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
