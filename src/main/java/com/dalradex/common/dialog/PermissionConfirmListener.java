/*
 * Confirm action for PermissionDescDialog: passes the permission list to the listener only when
 * both exist and the list is non-empty, then dismisses the dialog in every case.
 */
package com.dalradex.common.dialog;

import app.util.RxUtils;

class PermissionConfirmListener implements RxUtils.ClickListener {

    final PermissionDescDialog dialog;

    PermissionConfirmListener(PermissionDescDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        if (dialog.listener != null && dialog.permissionList != null && !dialog.permissionList.isEmpty()) {
            dialog.listener.onConfirm(dialog.permissionList);
        }
        dialog.dismiss();
    }
}
