/*
 * Tells MPAndroidChart where the area fill under the line ends. That is the current minimum of the
 * component's left axis, read on each call so it follows the bounds set by setValues.
 */
package com.dalradex.common.chart;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

class LineChartFillFormatter implements IFillFormatter {

    final BaseLineChartComponent component;

    LineChartFillFormatter(BaseLineChartComponent component) {
        this.component = component;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return component.chart.getAxisLeft().getAxisMinimum();
    }
}
