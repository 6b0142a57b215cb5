/*
 * Click listener that uses ARouter to open the sunshine running record page each time it fires,
 * with no precondition checks.
 */
package com.dalradex.compat.page.sunshine_running;

import app.util.RxUtils;

import com.alibaba.android.arouter.launcher.ARouter;

class RecordClickListener implements RxUtils.ClickListener {
    final SunshineRunningFragment fragment;

    RecordClickListener(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/running/sunshineRecord").navigation();
    }
}
