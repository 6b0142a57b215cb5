/*
 * Runs when the weight ruler stops scrolling: stores the value in the editor, marks the editor as
 * changed and shows the value with one decimal.
 */
package com.dalradex.mine.page.bodyinfo;

import android.util.Log;

import com.dalradex.common.widget.ruler.HorizontalRulerView;

import app.util.NumberUtils;

class WeightScrollListener implements HorizontalRulerView.ScrollFinishListener {
    final BodyInfoEditActivity activity;

    WeightScrollListener(BodyInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollFinished(double scaleValue) {
        Log.e("BodyInfoEditActivity", "onScrollFinish scaleValue:" + String.valueOf(scaleValue));
        // Setting hasChanged is what lets ConfirmClickListener send a save; the confirm view is
        // enabled as well.
        activity.hasChanged = true;
        activity.weight = scaleValue;
        activity.weightValueView.setText
                (NumberUtils.formatDecimal(activity.weight, 1));
        activity.confirmView.setEnabled(true);
    }
}
