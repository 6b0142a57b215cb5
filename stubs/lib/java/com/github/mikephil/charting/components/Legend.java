// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.components.Legend (not served here); the stand-in chart
// draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm shape) {
    }
}
