/*
 * Handles FreeRunUploader's answer about an unfinished run. A null result calls
 * onNoUnfinishedRunning, which in TargetSettingActivity uploads a start track point. A non-null
 * result calls showUnfinishedRunning, which closes out that run. Errors use DataCallback's
 * defaults.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.bean.UnfinishedRunning;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class UnfinishedRunningCallback extends DataCallback<UnfinishedRunning> {
    final FreeRunUploader presenter;

    /**
     * showLoading is forwarded to DataCallback unchanged.
     */
    UnfinishedRunningCallback(FreeRunUploader freeRunUploader_, boolean showLoading) {
        super(showLoading);
        presenter = freeRunUploader_;
    }

    @Override
    protected void onData(UnfinishedRunning data) {
        if (data == null) {
            presenter.view.onNoUnfinishedRunning();
        } else {
            presenter.view.showUnfinishedRunning(data);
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
}
