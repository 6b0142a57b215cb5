/*
 * Result handler for a track point upload. Success is ignored, and failure hands the same point
 * list back to the view through onPointsUploadFailed.
 */
package com.dalradex.running.page.sunshine_run;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

import java.util.List;

class LatLngUploadCallback extends DataCallback<JSONObject> {

    final SunshineRunPresenter presenter;
    final List points;

    LatLngUploadCallback(SunshineRunPresenter presenter, List points) {
        this.presenter = presenter;
        this.points = points;
    }

    @Override
    protected void onData(JSONObject data) {
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        // The presenter handles codes 2072, 2073 and 2074 and returns true for them. Any other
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
        presenter.view.onPointsUploadFailed(points);
    }
}
