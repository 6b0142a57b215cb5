/*
 * Handles the reply to finishRun, the free-run finish request, in the same way as
 * InvalidReasonCallback. A successful reply refreshes the view's data, and an error reports a
 * failed finish.
 */
package com.dalradex.compat.page.sunshine_running;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RunRecordCallback extends DataCallback<JSONObject> {
    final SunshineRunningPresenter2 presenter;

    RunRecordCallback(SunshineRunningPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onData(JSONObject data) {
        ((SunshineRunningView) presenter.view).onDataRefresh();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }

    /**
     * super.onError is not called, so only the view's failure handler runs.
     */
    @Override
    protected void onError(int code, String msg) {
        ((SunshineRunningView) presenter.view).onFinishRunFailed();
    }
}
