/*
 * Dialog callback whose confirm does nothing. Its cancel runs the base cancel handling and then
 * calls forceStop(false, true, false).
 */
package com.dalradex.running.page.free;

import app.util.Dialogs;

class StopRunAltCallback extends Dialogs.DialogCallback {

    final FreeRunActivity activity;

    StopRunAltCallback(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        super.onCancel();
        activity.forceStop(false, true, false);
    }
}
