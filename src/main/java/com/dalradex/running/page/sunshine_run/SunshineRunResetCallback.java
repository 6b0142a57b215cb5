/*
 * Dialog callback in which cancel runs the base handling and then submitFinish(false, false,
 * false), while confirm does nothing.
 */
package com.dalradex.running.page.sunshine_run;

import app.util.Dialogs;

class SunshineRunResetCallback extends Dialogs.DialogCallback {

    final SunshineRunActivity activity;

    SunshineRunResetCallback(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.submitFinish(false, false, false);
    }

    @Override
    public void onConfirm() {
    }
}
