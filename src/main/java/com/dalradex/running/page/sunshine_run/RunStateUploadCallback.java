/*
 * Result handler for saving the run record. The fromUser and interruptByPanel flags given at
 * creation are passed unchanged to onRunStateUpdated on success or to onRunStateUpdateFailed on
 * error, so the view can tell which request finished.
 */
package com.dalradex.running.page.sunshine_run;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RunStateUploadCallback extends DataCallback<JSONObject> {

    final SunshineRunPresenter presenter;
    final boolean fromUser;
    final boolean interruptByPanel;

    RunStateUploadCallback(SunshineRunPresenter presenter, boolean fromUser, boolean interruptByPanel) {
        this.presenter = presenter;
        this.fromUser = fromUser;
        this.interruptByPanel = interruptByPanel;
    }

    @Override
    protected void onData(JSONObject data) {
        presenter.view.onRunStateUpdated(fromUser, interruptByPanel);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        // This callback does not consult handleErrorCode, unlike the upload callbacks, so codes
        // 2072 to 2074 get only the base class rule.
        return super.shouldSkipError(entity);
    }

    @Override
    protected void onError(int code, String msg) {
        presenter.view.onRunStateUpdateFailed(fromUser, interruptByPanel);
    }
}
