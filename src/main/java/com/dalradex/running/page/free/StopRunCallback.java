/*
 * Dialog callback that ignores confirm. On cancel it runs the base handling first, then calls
 * forceStop(false, true, false).
 */
package com.dalradex.running.page.free;

import app.util.Dialogs;

class StopRunCallback extends Dialogs.DialogCallback {

    final FreeRunActivity activity;

    StopRunCallback(FreeRunActivity activity) {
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
