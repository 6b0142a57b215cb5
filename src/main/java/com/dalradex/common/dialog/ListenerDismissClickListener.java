/*
 * Dismisses the owning IconAlertDialog and then forwards the click, with the same view, to the
 * wrapped listener; a null listener makes the click just close the dialog.
 */
package com.dalradex.common.dialog;

import android.view.View;

class ListenerDismissClickListener implements View.OnClickListener {

    final IconAlertDialog dialog;
    final View.OnClickListener listener;

    ListenerDismissClickListener(IconAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
