/*
 * Dialog callback for the weak-GPS prompt raised by checkAndStartRun: confirming opens the
 * /running/gpsOptimize route through ARouter, and no other dialog action is overridden.
 */
package com.dalradex.running.page.free;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.Dialogs;

class GpsOptimizeCallback extends Dialogs.DialogCallback {
    final TargetSettingActivity activity;

    GpsOptimizeCallback(TargetSettingActivity targetSettingActivity_) {
        super();
        activity = targetSettingActivity_;
    }

    @Override
    public void onConfirm() {
        ARouter.getInstance().build("/running/gpsOptimize").navigation();
    }
}
