/*
 * Dialog callback whose confirm does nothing. Cancel runs the base handling and then
 * forceStop(false, false, false), passing false as the second argument, unlike the other stop
 * callbacks.
 */
package com.dalradex.running.page.free;

import app.util.Dialogs;

class StopRunNoHistoryCallback extends Dialogs.DialogCallback {

    final FreeRunActivity activity;

    StopRunNoHistoryCallback(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.forceStop(false, false, false);
    }
}
