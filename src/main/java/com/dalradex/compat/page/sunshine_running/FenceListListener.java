/*
 * Dialog callback whose confirm action logs the choice and uses ARouter to open the fence-list
 * page, with no other checks.
 */
package com.dalradex.compat.page.sunshine_running;

import android.util.Log;

import app.util.Dialogs;

import com.alibaba.android.arouter.launcher.ARouter;

class FenceListListener extends Dialogs.DialogCallback {
    final SunshineRunningFragment fragment;

    FenceListListener(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Log.e("SunshineRunning", "查看电子围栏");
        ARouter.getInstance().build("/running/fenceList").navigation();
    }
}
