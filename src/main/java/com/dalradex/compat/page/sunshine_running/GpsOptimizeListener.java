/*
 * Dialog callback whose confirm action uses ARouter to open the GPS optimisation page; any other
 * dialog event keeps the base callback's behaviour.
 */
package com.dalradex.compat.page.sunshine_running;

import app.util.Dialogs;

import com.alibaba.android.arouter.launcher.ARouter;

class GpsOptimizeListener extends Dialogs.DialogCallback {
    final SunshineRunningFragment fragment;

    GpsOptimizeListener(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ARouter.getInstance().build("/running/gpsOptimize").navigation();
    }
}
