/*
 * Configures the shared line-chart base for the step chart: the chart_step view id inside the
 * given layout, a 2.5 line width and the color_139aff line color. setStepValues passes the values
 * straight to the base class's setValues.
 */
package com.dalradex.running.page.running_detail;

import android.view.View;

import app.modules.running.ColorRes;
import app.res4.ViewIds;

import com.dalradex.common.chart.BaseLineChartComponent;

import java.util.List;

public class StepLineChartComponent extends BaseLineChartComponent<View> {

    public StepLineChartComponent(View view) {
        super(view);
    }

    @Override
    public int getChartViewId() {
        return ViewIds.chart_step;
    }

    @Override
    public float getLineWidth() {
        return 2.5f;
    }

    @Override
    public int getLineColor() {
        return ColorRes.color_139aff;
    }

    public void setStepValues(List<Float> values) {
        setValues(values);
    }
}
