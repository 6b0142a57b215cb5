/*
 * Subscriber for the running-detail request that passes a non-null result to the presenter's view
 * through showDetail. Dialog handling, finish and error skipping are inherited from DialogCallback
 * unchanged.
 */
package com.dalradex.running.page.running_detail;

import android.app.Activity;

import com.dalradex.running.bean.RunningDetailEntity;

import dalradex.sdk.http.BaseEntity;

import dalradex.sdk.http.callback.DialogCallback;

class RunningDetailCallback extends DialogCallback<RunningDetailEntity> {
    final RunningDetailPresenter presenter;

    RunningDetailCallback(RunningDetailPresenter presenter, Activity activity, boolean cancelable) {
        super(activity, cancelable);
        this.presenter = presenter;
    }

    @Override
    protected void onData(RunningDetailEntity data) {
        // A null result is dropped, so the view is not called.
        if (data != null) {
            ((RunningDetailView) presenter.view).showDetail(data);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity error) {
        return super.shouldSkipError(error);
    }
}
