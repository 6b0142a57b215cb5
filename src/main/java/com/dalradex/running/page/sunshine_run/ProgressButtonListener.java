/*
 * Calls confirmFinish on the activity only when the circular progress button completes. Start,
 * reset and cancel do nothing, so progress that does not finish has no effect here.
 */
package com.dalradex.running.page.sunshine_run;

import com.dalradex.common.widget.CircleProgressButton;

class ProgressButtonListener implements CircleProgressButton.OnProgressListener {

    final SunshineRunActivity activity;

    ProgressButtonListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
        activity.confirmFinish();
    }
}
