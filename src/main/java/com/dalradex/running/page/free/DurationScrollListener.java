/*
 * Ruler listener for the duration page: when scrolling stops, it stores the ruler value in
 * durationTarget, with the fraction dropped by BigDecimal.longValue, and shows the target through
 * TimeUtils.formatClock.
 */
package com.dalradex.running.page.free;

import android.util.Log;

import app.util.TimeUtils;

import com.dalradex.common.widget.ruler.VerticalRulerView;

import java.math.BigDecimal;

class DurationScrollListener implements VerticalRulerView.ScrollFinishListener {
    final TargetSettingActivity activity;

    DurationScrollListener(TargetSettingActivity targetSettingActivity_) {
        activity = targetSettingActivity_;
    }

    @Override
    public void onScrollFinished(double scaleValue) {
        Log.e(TargetSettingActivity.TAG, "duration onScrollFinish scaleValue:" + String.valueOf(scaleValue));
        // For example, 1800.7 is stored as 1800, which is the value the page starts with.
        activity.durationTarget = BigDecimal.valueOf(scaleValue).longValue();
        activity.durationText.setText(TimeUtils.formatClock(activity.durationTarget));
    }
}
