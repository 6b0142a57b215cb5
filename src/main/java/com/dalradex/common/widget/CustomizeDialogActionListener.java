/*
 * Click handler for a CustomizeViewDialog action. When the flag is false it dismisses the dialog,
 * then it calls the DialogCallback's onConfirm if one was given.
 */
package com.dalradex.common.widget;

import android.view.View;

import app.util.Dialogs;

class CustomizeDialogActionListener implements View.OnClickListener {
    final CustomizeViewDialog dialog;
    final boolean dismissOnClick;
    final Dialogs.DialogCallback callback;

    CustomizeDialogActionListener(CustomizeViewDialog dialog, boolean dismissOnClick, Dialogs.DialogCallback callback) {
        this.dialog = dialog;
        this.dismissOnClick = dismissOnClick;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed only when dismissOnClick is false. When it is true the dialog stays
        // open and only the callback runs.
        if (!dismissOnClick) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
