/*
 * Response handler for a FreeRunUploader request. Whatever the payload, success calls
 * onFinishSuccess on the uploader's view, and any error calls onFinishFailed; the error code and
 * message are dropped.
 */
package com.dalradex.running.page.free;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class DiscardRunCallback extends DataCallback<JSONObject> {
    final FreeRunUploader presenter;

    DiscardRunCallback(FreeRunUploader freeRunUploader) {
        super();
        presenter = freeRunUploader;
    }

    @Override
    protected void onData(JSONObject data) {
        presenter.view.onFinishSuccess();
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
        presenter.view.onFinishFailed();
    }
}
