/*
 * Dialog callback that starts a run as soon as the user confirms. It skips the config check that
 * requestStartRun makes and calls startRun with the stored school code, the fence's sub-school
 * code and the last stored location.
 */
package com.dalradex.compat.page.sunshine_running;

import android.util.Log;

import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.Dialogs;

import com.dalradex.common.bean.GeoFenceDetail;

class ForceStartRunListener extends Dialogs.DialogCallback {
    final SunshineRunningFragment fragment;
    final GeoFenceDetail detail;

    ForceStartRunListener(SunshineRunningFragment fragment, GeoFenceDetail detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    /**
     * The cast assumes the fragment's presenter is a SunshineRunningPresenter2, and startRun
     * reports its result with autoStart true.
     */
    @Override
    public void onConfirm() {
        Log.e("SunshineRunning", "强制开始跑步");
        ((SunshineRunningPresenter2) fragment.presenter).startRun(
                UserInfoStorage.getUserInfo().getSchoolInfo().getSchoolCode(),
                detail.getSubSchoolCode(),
                AppConfigStorage.getLocation().getLat(),
                AppConfigStorage.getLocation().getLng(),
                detail);
    }
}
