/*
 * Share callback for the free-run completion dialog; tapping share calls the activity's
 * initToolbar, which takes a map screenshot and shares it.
 */
package com.dalradex.running.page.running_detail;

import com.dalradex.running.dialog.RunValidDialog;

/**
 * 自由跑完成弹窗分享回调
 */
class ExceedDialogCallback implements RunValidDialog.ShareCallback {

    final RunningDetailActivity activity;

    ExceedDialogCallback(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare() {
        activity.initToolbar();
    }
}
