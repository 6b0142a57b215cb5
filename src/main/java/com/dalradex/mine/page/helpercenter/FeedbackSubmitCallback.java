/*
 * Network callback for a feedback submission that can show a dialog while the request runs and
 * forwards the outcome to the presenter's FeedbackView: delivered data means success, and an error
 * means failure.
 */
package com.dalradex.mine.page.helpercenter;

import android.app.Activity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class FeedbackSubmitCallback extends DialogCallback<Object> {
    final FeedbackPresenter presenter;

    FeedbackSubmitCallback(FeedbackPresenter presenter, Activity activity, boolean showDialog) {
        super(activity, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }

    @Override
    protected void onData(Object data) {
        ((FeedbackView) presenter.view).onSubmitSucceeded();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onError(int code, String message) {
        // The base error handling runs first, then the view is told that the submit failed.
        super.onError(code, message);
        ((FeedbackView) presenter.view).onSubmitFailed();
    }

}
