/*
 * Wraps a plain click listener for an IconAlertDialog button: the dialog is dismissed first, then
 * the wrapped listener, if any, receives the same clicked view.
 */
package com.dalradex.common.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final IconAlertDialog dialog;
    final View.OnClickListener listener;

    DismissClickListener(IconAlertDialog dialog, View.OnClickListener listener) {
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
