/*
 * Click handler for an IconAlertDialog button that dismisses the dialog first and then calls the
 * ChoiceCallback's onChoice, skipping the call when no callback was given.
 */
package com.dalradex.common.dialog;

import android.view.View;

import app.util.Dialogs;

class ActionCallbackClickListener implements View.OnClickListener {

    final IconAlertDialog dialog;
    final Dialogs.ChoiceCallback callback;

    ActionCallbackClickListener(IconAlertDialog dialog, Dialogs.ChoiceCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onChoice();
        }
    }
}
