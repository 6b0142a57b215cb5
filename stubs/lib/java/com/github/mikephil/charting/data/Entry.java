// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.data.Entry (not served here): one (x, y) point; the
// data object is not kept.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
