/*
 * Dialog callback in which confirm does nothing and cancel runs the base handling and then
 * submitFinish(false, true, false). It passes true as the second argument, as
 * SunshinePanelHideCallback does.
 */
package com.dalradex.running.page.sunshine_run;

import app.util.Dialogs;

class SunshinePanelShowCallback extends Dialogs.DialogCallback {

    final SunshineRunActivity activity;

    SunshinePanelShowCallback(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.submitFinish(false, true, false);
    }
}
