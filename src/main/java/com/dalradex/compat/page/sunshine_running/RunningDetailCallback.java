/*
 * Receives the sunshine-running summary requested by loadDetail, without a loading indicator. A
 * non-null detail is cached and the view is told that its valid status has changed. A null body or
 * an error leaves the cache unchanged and tells the view to update its run status instead.
 */
package com.dalradex.compat.page.sunshine_running;

import app.storage.UserInfoStorage;

import com.dalradex.common.bean.SunshineRunningDetail;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RunningDetailCallback extends DataCallback<SunshineRunningDetail> {
    final SunshineRunningPresenter2 presenter;

    RunningDetailCallback(SunshineRunningPresenter2 presenter, boolean showLoading) {
        super(showLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onData(SunshineRunningDetail data) {
        // Storing comes before the view callback so that the view, and later
        // SchoolRuleClickListener, read the new detail rather than the old one.
        if (data != null) {
            UserInfoStorage.setSunshineRunningDetail(data);
            ((SunshineRunningView) presenter.view).onValidStatusChanged();
        } else {
            ((SunshineRunningView) presenter.view).onRunStatusUpdated();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }

    @Override
    protected void onError(int code, String msg) {
        ((SunshineRunningView) presenter.view).onRunStatusUpdated();
    }
}
