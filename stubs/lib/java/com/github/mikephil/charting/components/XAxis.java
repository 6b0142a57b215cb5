// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.components.XAxis (not served here); the stand-in chart
// draws no axis labels, so the position has no effect.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }
}
