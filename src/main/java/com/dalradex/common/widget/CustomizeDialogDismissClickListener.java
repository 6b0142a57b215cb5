/*
 * Click handler that always dismisses the CustomizeViewDialog before passing the click on to an
 * optional wrapped listener, so the listener sees the dialog already closed.
 */
package com.dalradex.common.widget;

import android.view.View;

class CustomizeDialogDismissClickListener implements View.OnClickListener {
    final CustomizeViewDialog dialog;
    final View.OnClickListener listener;

    CustomizeDialogDismissClickListener(CustomizeViewDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
