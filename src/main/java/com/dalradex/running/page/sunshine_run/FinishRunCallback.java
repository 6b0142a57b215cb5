/*
 * Dialog callback in which cancel runs the base cancel handling and then submitFinish(false,
 * false, false), while confirm does nothing.
 */
package com.dalradex.running.page.sunshine_run;

import app.util.Dialogs;

class FinishRunCallback extends Dialogs.DialogCallback {

    final SunshineRunActivity activity;

    FinishRunCallback(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.submitFinish(false, false, false);
    }
}
