// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.components.YAxis (not served here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
