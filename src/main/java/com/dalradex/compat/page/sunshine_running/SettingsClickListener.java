/*
 * Click listener that uses ARouter to open the running settings page each time it fires, without
 * checking any cached state first.
 */
package com.dalradex.compat.page.sunshine_running;

import app.util.RxUtils;

import com.alibaba.android.arouter.launcher.ARouter;

class SettingsClickListener implements RxUtils.ClickListener {
    final SunshineRunningFragment fragment;

    SettingsClickListener(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/running/runningSettings").navigation();
    }
}
