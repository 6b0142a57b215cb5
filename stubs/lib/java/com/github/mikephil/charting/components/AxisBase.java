// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.components.AxisBase (not served here): keeps the axis
// bounds the stand-in chart scales to; grid, labels and axis line are not drawn.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private float mAxisMinimum;
    private float mAxisMaximum;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void disableGridDashedLine() {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisLineColor(int color) {
    }
}
