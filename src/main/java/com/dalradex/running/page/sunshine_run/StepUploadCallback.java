/*
 * Result handler for an interval step upload. Success is ignored, and failure returns the same
 * step list to the view through onStepsUploadFailed.
 */
package com.dalradex.running.page.sunshine_run;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

import java.util.List;

class StepUploadCallback extends DataCallback<JSONObject> {

    final SunshineRunPresenter presenter;
    final List steps;

    StepUploadCallback(SunshineRunPresenter presenter, final List steps) {
        this.presenter = presenter;
        this.steps = steps;
    }

    @Override
    protected void onData(JSONObject data) {
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        // Codes 2072, 2073 and 2074 are taken by the presenter and count as handled; any other
        // code falls back to the base class rule.
        if (presenter.handleErrorCode(entity.code, entity.message)) return true;
        return super.shouldSkipError(entity);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onError(int code, String msg) {
        presenter.view.onStepsUploadFailed(steps);
    }
}
