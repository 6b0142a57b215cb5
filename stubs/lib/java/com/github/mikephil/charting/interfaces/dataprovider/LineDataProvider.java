// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider (not served
// here): the chart handed to an IFillFormatter.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
