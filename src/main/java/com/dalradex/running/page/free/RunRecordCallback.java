/*
 * Handles the response that creates a run record. The distance, duration and calorie targets are
 * captured at construction. When the response holds a runRecordCode key, they are forwarded with
 * that code to navigateToFreeRun. A null payload, or one without the key, calls onRunRecordFailed
 * with an empty message, and errors fall through to DataCallback's default handling.
 */
package com.dalradex.running.page.free;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RunRecordCallback extends DataCallback<JSONObject> {
    final FreeRunUploader presenter;
    final long targetDistance;
    final long targetDuration;
    final long targetCalories;

    RunRecordCallback(FreeRunUploader freeRunUploader_, boolean showLoading, long targetDistance_, long targetDuration_, long targetCalories_) {
        // showLoading goes to DataCallback unchanged, so any loading indicator is decided there.
        super(showLoading);
        presenter = freeRunUploader_;
        targetDistance = targetDistance_;
        targetDuration = targetDuration_;
        targetCalories = targetCalories_;
    }

    @Override
    protected void onData(JSONObject data) {
        if (data != null && data.containsKey("runRecordCode")) {
            presenter.view.navigateToFreeRun(data.getString("runRecordCode"), targetDistance, targetDuration, targetCalories);
        } else {
            String message = "";
            presenter.view.onRunRecordFailed(message);
        }
    }


    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity baseEntity) {
        return super.shouldSkipError(baseEntity);
    }

    @Override
    protected void onError(int i, String s) {
        super.onError(i, s);
    }
}
