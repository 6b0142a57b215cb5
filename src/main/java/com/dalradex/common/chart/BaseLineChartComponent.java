/*
 * Configures a single-line MPAndroidChart LineChart and feeds it a list of floats. Subclasses
 * supply the view id, line color and line width, and may override hooks for grid dashes, label
 * counts, axis minimums, value text, highlight and fill. initView must run first, because it looks
 * up the chart that setValues then fills. The first setValues builds and styles a data set, and
 * later calls only swap its entries. The x maximum is the value count rounded up to a multiple of
 * 5, and the y maximum is the largest value rounded up to a multiple of 4.
 */
package com.dalradex.common.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.dalradex.common.base.BaseComponent;

import app.resources.Color2;
import app.resources.DrawableIds;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLineChartComponent<T> extends BaseComponent<T> {

    /**
     * The last list passed to setValues, kept by reference. It is null until then, which makes
     * both axis maximums 0.
     */
    private List<Float> values;

    /**
     * Assigned in initView and null before it, so setValues must not run earlier.
     */
    protected LineChart chart;

    public BaseLineChartComponent(T holder) {
        super(holder);
    }

    public abstract int getChartViewId();

    @ColorRes
    public abstract int getLineColor();

    public abstract float getLineWidth();

    protected boolean isXGridDashed() {
        return true;
    }

    protected float getXGridLineLength() {
        return 0;
    }

    protected float getXGridSpaceLength() {
        return 5;
    }

    protected int getXLabelCount() {
        return 6;
    }

    public float getXAxisMinimum() {
        return 0;
    }

    protected float getYGridLineLength() {
        return 5;
    }

    protected float getYGridSpaceLength() {
        return 5;
    }

    protected int getYLabelCount() {
        return 5;
    }

    public float getYAxisMinimum() {
        return 0;
    }

    protected boolean isValuesDrawn() {
        return false;
    }

    protected boolean isHighlightDashed() {
        return false;
    }

    protected boolean isFillEnabled() {
        return true;
    }

    protected Drawable getFillDrawable() {
        return ResourcesCompat.getDrawable(getContext().getResources(),
                DrawableIds.shape_chart_fill,
                null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The id comes from the subclass and must name a LineChart in the holder's layout, or the
        // cast fails.
        chart = (LineChart) findView(getChartViewId());
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        // no description text
        chart.setTouchEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        XAxis xAxis = chart.getXAxis();
        // Dash and gap lengths come from the hooks. The default x setting is 0 on and 5 off, and
        // the y setting is 5 on and 5 off.
        if (isXGridDashed()) {
            xAxis.enableGridDashedLine(getXGridLineLength(), getXGridSpaceLength(), 0f);
        } else {
            xAxis.disableGridDashedLine();
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forcing the label count makes the axis show exactly that many evenly spaced labels, 6 by
        // default, instead of choosing its own.
        xAxis.setLabelCount(getXLabelCount(), true);
        xAxis.setTextColor(ResourcesCompat
                .getColor(getContext().getResources(), Color2.percent_60_translucent_black, null));

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown.
        rightAxis.setEnabled(false);

        leftAxis.enableGridDashedLine(getYGridLineLength(), getYGridSpaceLength(), 0f);
        leftAxis.setLabelCount(getYLabelCount(), true);
        // A transparent axis line leaves only the dashed grid and the labels on the left side.
        leftAxis.setAxisLineColor(ResourcesCompat
                .getColor(getContext().getResources(), Color2.transparent, null));
        leftAxis.setTextColor(ResourcesCompat
                .getColor(getContext().getResources(), Color2.percent_60_translucent_black, null));

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Returns the largest value, rounded up to an int and then up to a multiple of 4. For
     * example, 13.7 becomes 14 and then 16, while 12.0 stays 12. Null or empty input gives 0, and
     * a null element throws on unboxing.
     */
    public float computeYAxisMaximum(List<Float> values) {
        if (values == null || values.isEmpty()) {
            return 0;
        }

        // The input is copied so the sort below does not reorder the caller's list, which
        // setValues also keeps as the plotted data.
        List<Float> list = new ArrayList<>();
        for (Float value : values) {
            list.add(value);
        }

        // This is an ascending bubble sort. It is quadratic in the list size, but only the last
        // element is used afterwards.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (list.get(j) > list.get(j + 1)) {
                    float temp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, temp);
                }
            }
        }

        // After the ascending sort, the last element is the maximum. It is rounded up to an int
        // before rounding to a multiple of 4.
        int max = (int) Math.ceil(list.get(list.size() - 1).floatValue());
        if (max % 4 > 0) {
            return (max / 4 + 1) * 4;
        } else {
            return max;
        }
    }

    /**
     * The x range must reach the last point, which sits at x = size. For example, 7 values give
     * roundUpToFive(7) = 10, so x runs from 0 to 10 with points at 1 through 7.
     */
    public float getXAxisMaximum() {
        if (values == null) {
            return 0;
        } else {
            return roundUpToFive(values.size());
        }
    }

    /**
     * For example, values 3.2, 13.7 and 9 give a y maximum of 16.
     */
    public float getYAxisMaximum() {
        if (values == null) {
            return 0;
        } else {
            return computeYAxisMaximum(values);
        }
    }

    protected void setValues(List<Float> values) {
        // Null is replaced by an empty list, so both axis maximums come out as 0 instead of coming
        // from an earlier list.
        if (values == null) {
            this.values = new ArrayList<>();
        } else {
            this.values = values;
        }
        ArrayList<Entry> valuesEntries = new ArrayList<>();
        for (int i = 0; i < this.values.size(); i++) {
            // Points are placed at x = 1 through size, not 0, so the first point sits one step to
            // the right of the default x minimum of 0.
            valuesEntries.add(new Entry(i + 1, this.values.get(i), null));
        }

        // When data already exists, only the entries of the first set are replaced and the axis
        // bounds recomputed. Styling from the else branch is not reapplied.
        if (chart.getData() != null && ((LineData) chart.getData()).getDataSetCount() > 0) {
            // The first data set is reused, so the color, width and fill chosen on the first call
            // stay in effect.
            LineDataSet set1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(valuesEntries);
            // Both the set and the data are told their entries changed, so their min and max are
            // recalculated before the chart redraws.
            set1.notifyDataSetChanged();
            ((LineData) chart.getData()).notifyDataChanged();
            chart.getXAxis().setAxisMaximum(getXAxisMaximum());
            chart.getXAxis().setAxisMinimum(getXAxisMinimum());
            chart.getAxisLeft().setAxisMaximum(getYAxisMaximum());
            chart.getAxisLeft().setAxisMinimum(getYAxisMinimum());
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(valuesEntries, "");
            set1.setDrawIcons(false);
            set1.enableDashedLine(10f, 5f, 0f);
            set1.disableDashedLine();
            set1.setColor(
                    ResourcesCompat.getColor(getContext().getResources(), getLineColor(), null));
            set1.setLineWidth(getLineWidth());
            set1.setDrawCircles(true);
            // The circle radius is half the line width. For example, a width of 2 gives a radius
            // of 1.
            set1.setCircleRadius(getLineWidth() / 2);
            set1.setCircleColor(
                    ResourcesCompat.getColor(getContext().getResources(), getLineColor(), null));
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(0f);
            set1.setDrawValues(isValuesDrawn());
            set1.setValueTextSize(9f);
            if (isHighlightDashed()) {
                set1.enableDashedHighlightLine(10f, 0f, 0f);
            } else {
                set1.disableDashedHighlightLine();
            }
            set1.setDrawFilled(isFillEnabled());
            // The formatter reads the left axis minimum when the chart draws, so the fill reaches
            // down to the y minimum set below.
            set1.setFillFormatter(new LineChartFillFormatter(this));

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                set1.setFillDrawable(getFillDrawable());
            } else {
                set1.setFillColor(Color.TRANSPARENT);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            // Axis bounds are set explicitly after the data, in place of the range the chart would
            // derive from the entries.
            chart.getXAxis().setAxisMaximum(getXAxisMaximum());
            chart.getXAxis().setAxisMinimum(getXAxisMinimum());
            chart.getAxisLeft().setAxisMaximum(getYAxisMaximum());
            chart.getAxisLeft().setAxisMinimum(getYAxisMinimum());
            chart.postInvalidate();
        }
    }

    /**
     * Rounds up to the next multiple of 5 and keeps exact multiples. For example, 7 gives 10,
     * while 10 stays 10 and 0 stays 0.
     */
    public float roundUpToFive(int value) {
        if (value % 5 > 0) {
            return (value / 5 + 1) * 5;
        } else {
            return value;
        }
    }
}
