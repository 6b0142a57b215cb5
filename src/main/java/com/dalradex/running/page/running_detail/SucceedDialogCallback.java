/*
 * Share callback for the type 1 valid-run dialog created in showValidDialog; tapping share starts
 * the map-screenshot share flow through initToolbar.
 */
package com.dalradex.running.page.running_detail;

import com.dalradex.running.dialog.RunValidDialog;

/**
 * 成功弹窗分享回调
 */
class SucceedDialogCallback implements RunValidDialog.ShareCallback {

    final RunningDetailActivity activity;

    SucceedDialogCallback(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare() {
        activity.initToolbar();
    }
}
