/*
 * Finishes the VersionUpgradeDialog activity whenever the optional-update prompt it is attached to
 * is dismissed.
 */
package com.dalradex.common.dialog;

import android.content.DialogInterface;

class UpgradeDismissListener implements DialogInterface.OnDismissListener {

    final VersionUpgradeDialog upgradeDialog;

    UpgradeDismissListener(VersionUpgradeDialog upgradeDialog) {
        this.upgradeDialog = upgradeDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        upgradeDialog.finish();
    }
}
