/*
 * Click handler for an IconAlertDialog button that closes the dialog and then calls onConfirm on
 * the given DialogCallback; a null callback only dismisses.
 */
package com.dalradex.common.dialog;

import android.view.View;

import app.util.Dialogs;

class DialogCallbackClickListener implements View.OnClickListener {

    final IconAlertDialog dialog;
    final Dialogs.DialogCallback callback;

    DialogCallbackClickListener(IconAlertDialog dialog, Dialogs.DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
