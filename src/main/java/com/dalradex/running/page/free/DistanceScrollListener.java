/*
 * Ruler listener for the distance page: when scrolling stops, it stores the ruler value with its
 * fraction dropped in TargetSettingActivity.distanceTarget and rewrites distanceText from that
 * target.
 */
package com.dalradex.running.page.free;

import android.util.Log;

import com.dalradex.common.widget.ruler.VerticalRulerView;

import java.math.BigDecimal;

class DistanceScrollListener implements VerticalRulerView.ScrollFinishListener {
    final TargetSettingActivity activity;

    DistanceScrollListener(TargetSettingActivity targetSettingActivity_) {
        activity = targetSettingActivity_;
    }

    @Override
    public void onScrollFinished(double scaleValue) {
        Log.e(TargetSettingActivity.TAG, "distance scaleValue:" + String.valueOf(scaleValue));
        activity.distanceTarget = BigDecimal.valueOf(scaleValue).longValue();
        // The label shows thousands with two decimals, rounded half-up, so 2345.9 is stored as
        // 2345 and shown as 2.35.
        activity.distanceText.setText(BigDecimal.valueOf(activity.distanceTarget).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString());
    }
}
