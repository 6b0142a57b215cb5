/*
 * Turns a tap on the auto-pause warning's content view into an onConfirm call on the dialog's
 * listener. Nothing happens when no listener is set.
 */
package com.dalradex.common.widget;

import android.view.View;

class AutoPauseWarnClickListener implements View.OnClickListener {

    private final AutoPauseWarnDialog autoPauseDialog;

    AutoPauseWarnClickListener(AutoPauseWarnDialog dialog) {
        this.autoPauseDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click rather than stored here, so one attached to the
        // dialog after this object is built is still reached.
        if (autoPauseDialog.getListener() != null) {
            autoPauseDialog.getListener().onConfirm();
        }
    }
}
