/*
 * Passes the appeal request's outcome to AppealView. Any returned data counts as success. Errors
 * first go through DialogCallback's own handling and then trigger onAppealFailed.
 */
package com.dalradex.running.page.appeal;

import android.app.Activity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class AppealSubmitCallback extends DialogCallback<Object> {
  final AppealPresenter presenter;

  AppealSubmitCallback(AppealPresenter presenter, Activity activity, boolean cancelable) {
    super(activity, cancelable);
    this.presenter = presenter;
  }

  @Override protected boolean shouldSkipError(BaseEntity baseEntity) {
    return super.shouldSkipError(baseEntity);
  }

  @Override protected void onData(Object o) {
    presenter.view.onAppealSuccess();
  }

  @Override protected void onFinish() {
    super.onFinish();
  }

  @Override protected void onError(int errorCode, String errorMsg) {
    super.onError(errorCode, errorMsg);
    presenter.view.onAppealFailed();
  }
}
