/*
 * Click handler for an IconAlertDialog button that dismisses the dialog first and then invokes the
 * DialogCallback's onCancel; a null callback only closes the dialog.
 */
package com.dalradex.common.dialog;

import android.view.View;

import app.util.Dialogs;

class ConfirmCallbackClickListener implements View.OnClickListener {

    final IconAlertDialog dialog;
    final Dialogs.DialogCallback callback;

    ConfirmCallbackClickListener(IconAlertDialog dialog, Dialogs.DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
