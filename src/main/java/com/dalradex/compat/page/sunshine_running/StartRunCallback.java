/*
 * Final subscriber for both start-run paths in SunshineRunningPresenter2, shown with a loading
 * dialog on the page's activity. A non-null StartRunEntity goes to the view together with the
 * autoStart flag and the chosen fence. A null body or an error leads to a toast instead.
 */
package com.dalradex.compat.page.sunshine_running;

import android.app.Activity;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class StartRunCallback extends DialogCallback<StartRunEntity> {
    final SunshineRunningPresenter2 presenter;
    /**
     * True when startRun forced the run, as ForceStartRunListener does; false when the run passed
     * through the config check in requestStartRun.
     */
    final boolean autoStart;
    final GeoFenceDetail detail;

    StartRunCallback(SunshineRunningPresenter2 presenter, Activity activity, boolean autoStart, boolean showLoading, GeoFenceDetail detail) {
        super(activity, showLoading);
        this.presenter = presenter;
        this.autoStart = autoStart;
        this.detail = detail;
    }

    @Override
    protected void onData(StartRunEntity data) {
        if (data != null) {
            ((SunshineRunningView) presenter.view).onStartRunReady(autoStart, data, detail);
        } else {
            ((SunshineRunningView) presenter.view).showToast("");
        }
    }

    @Override
    protected void onError(int code, String msg) {
        // The base error handling runs first, and then the server message is shown as a toast.
        super.onError(code, msg);
        ((SunshineRunningView) presenter.view).showToast(msg);
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }
}
