/*
 * Cancel action for PermissionDescDialog that notifies the dialog's listener, if one is set,
 * before dismissing the dialog.
 */
package com.dalradex.common.dialog;

import app.util.RxUtils;

class PermissionCancelListener implements RxUtils.ClickListener {

    final PermissionDescDialog dialog;

    PermissionCancelListener(PermissionDescDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        dialog.dismiss();
    }
}
