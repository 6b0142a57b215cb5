/*
 * Result handler for FreeRunPresenter.uploadSteps. Success is ignored, and error entities are
 * offered to handleErrorCode first. onError returns the unchanged step list to showIntervalSteps.
 */
package com.dalradex.running.page.free;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

import java.util.List;

class SubmitStepCallback extends DataCallback<JSONObject> {
    final FreeRunPresenter presenter;
    final List steps;

    SubmitStepCallback(FreeRunPresenter freeRunPresenter_, List list_) {
        super();
        presenter = freeRunPresenter_;
        steps = list_;
    }

    @Override
    protected void onData(JSONObject data) {
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity baseEntity) {
        // If the presenter has handled the code, true is returned immediately; otherwise the
        // decision is left to DataCallback.
        if (presenter.handleErrorCode(baseEntity.code, baseEntity.message)) {
            return true;
        }
        return super.shouldSkipError(baseEntity);
    }

    @Override
    protected void onError(int i, String message) {
        presenter.view.showIntervalSteps(steps);
    }
}
