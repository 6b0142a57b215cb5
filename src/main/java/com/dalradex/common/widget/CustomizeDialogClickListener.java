/*
 * Wraps a plain click listener for a CustomizeViewDialog. When dismissOnClick is false it closes
 * the dialog first, then it passes the same clicked view on to the wrapped listener.
 */
package com.dalradex.common.widget;

import android.view.View;

class CustomizeDialogClickListener implements View.OnClickListener {
    final CustomizeViewDialog dialog;
    final boolean dismissOnClick;
    final View.OnClickListener listener;

    CustomizeDialogClickListener(CustomizeViewDialog dialog, boolean dismissOnClick, View.OnClickListener listener) {
        this.dialog = dialog;
        this.dismissOnClick = dismissOnClick;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A true flag keeps the dialog open and only forwards the click.
        if (!dismissOnClick) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
