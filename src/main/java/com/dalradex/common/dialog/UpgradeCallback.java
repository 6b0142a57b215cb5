/*
 * Button callback for the optional-update prompt. Cancel tells the upgrade listener, if set, and
 * closes the activity; confirm starts the upgrade through initPresenter and does not finish here.
 */
package com.dalradex.common.dialog;

import app.util.Dialogs;

class UpgradeCallback extends Dialogs.DialogCallback {

    final VersionUpgradeDialog dialog;

    UpgradeCallback(VersionUpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        super.onCancel();
        if (dialog.upgradeListener != null) {
            dialog.upgradeListener.onCancel();
        }
        dialog.finish();
    }

    @Override
    public void onConfirm() {
        dialog.initPresenter();
    }
}
