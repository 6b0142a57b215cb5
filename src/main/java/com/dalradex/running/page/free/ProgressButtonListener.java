/*
 * Progress button listener that asks the activity to finish the run only when the press completes.
 * Start, reset and cancel do nothing, so a press that does not complete has no effect.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.widget.CircleProgressButton;

class ProgressButtonListener implements CircleProgressButton.OnProgressListener {

    final FreeRunActivity activity;

    ProgressButtonListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
        activity.requestFinish();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onCancel() {

    }
}
