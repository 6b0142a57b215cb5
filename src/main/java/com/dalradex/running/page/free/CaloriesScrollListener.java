/*
 * Ruler listener for the calorie page: when scrolling stops, it stores the ruler value with its
 * fraction dropped as TargetSettingActivity.caloriesTarget and rewrites the calorie label from
 * that target.
 */
package com.dalradex.running.page.free;

import android.util.Log;

import com.dalradex.common.widget.ruler.VerticalRulerView;

import java.math.BigDecimal;

class CaloriesScrollListener implements VerticalRulerView.ScrollFinishListener {
    final TargetSettingActivity activity;

    CaloriesScrollListener(TargetSettingActivity targetSettingActivity_) {
        activity = targetSettingActivity_;
    }

    @Override
    public void onScrollFinished(double scaleValue) {
        Log.e(TargetSettingActivity.TAG, "calories onScrollFinish scaleValue:" + String.valueOf(scaleValue));
        activity.caloriesTarget = BigDecimal.valueOf(scaleValue).longValue();
        // The label shows the target divided by 1000 and rounded half-up to a whole number, so
        // 152499.6 is stored as 152499 and shown as 152.
        activity.caloriesText.setText(BigDecimal.valueOf(activity.caloriesTarget).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
    }
}
