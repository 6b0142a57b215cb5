/*
 * Upgrade button handler for the forced-update prompt; all it does is start the upgrade via
 * initPresenter.
 */
package com.dalradex.common.dialog;

import android.view.View;

class UpgradeClickListener implements View.OnClickListener {

    final VersionUpgradeDialog dialog;

    UpgradeClickListener(VersionUpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.initPresenter();
    }
}
