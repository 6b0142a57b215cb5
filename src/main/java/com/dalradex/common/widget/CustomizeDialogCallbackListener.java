/*
 * Click handler for a CustomizeViewDialog choice. When the flag is false it dismisses the dialog,
 * then it calls the ChoiceCallback's onChoice if one was given.
 */
package com.dalradex.common.widget;

import android.view.View;

import app.util.Dialogs;

class CustomizeDialogCallbackListener implements View.OnClickListener {
    final CustomizeViewDialog dialog;
    final boolean dismissOnClick;
    final Dialogs.ChoiceCallback callback;

    CustomizeDialogCallbackListener(CustomizeViewDialog dialog, boolean dismissOnClick, Dialogs.ChoiceCallback callback) {
        this.dialog = dialog;
        this.dismissOnClick = dismissOnClick;
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        // The dismiss happens only for a false flag, and always before the callback runs.
        if (!dismissOnClick) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onChoice();
        }
    }
}
