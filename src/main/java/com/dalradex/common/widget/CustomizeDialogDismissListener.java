/*
 * Cancel handler for a CustomizeViewDialog. It always dismisses the dialog, then calls the
 * DialogCallback's onCancel if a callback was given.
 */
package com.dalradex.common.widget;

import android.view.View;

import app.util.Dialogs;

class CustomizeDialogDismissListener implements View.OnClickListener {
    final CustomizeViewDialog dialog;
    final Dialogs.DialogCallback callback;

    CustomizeDialogDismissListener(CustomizeViewDialog dialog, Dialogs.DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
