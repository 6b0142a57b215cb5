// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.data.LineData (not served here): the chart's data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The stand-in keeps no cached bounds, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }
}
