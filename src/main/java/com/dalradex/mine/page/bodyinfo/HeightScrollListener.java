/*
 * Runs when the height ruler stops scrolling: stores the value in the editor, marks the editor as
 * changed and shows the value as a whole number.
 */
package com.dalradex.mine.page.bodyinfo;

import android.util.Log;

import com.dalradex.common.widget.ruler.HorizontalRulerView;

import app.util.NumberUtils;

class HeightScrollListener implements HorizontalRulerView.ScrollFinishListener {
    final BodyInfoEditActivity activity;

    HeightScrollListener(BodyInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollFinished(double scaleValue) {
        Log.e("BodyInfoEditActivity", "onScrollFinish scaleValue:" + String.valueOf(scaleValue));
        // Setting hasChanged is what lets ConfirmClickListener send a save; the confirm view is
        // enabled as well.
        activity.hasChanged = true;
        activity.height = scaleValue;
        activity.heightValueView.setText(NumberUtils.formatDecimal(activity.height, 0));
        activity.confirmView.setEnabled(true);
    }
}
