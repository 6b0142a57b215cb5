/*
 * Reports the result of the presenter's finishRun request to the view: any delivered data, even
 * null, counts as success, and any error counts as failure. onFinish and shouldSkipError only
 * defer to DataCallback.
 */
package com.dalradex.compat.page.free_running;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class FinishRunCallback extends DataCallback<JSONObject> {
  final FreeRunningPresenter presenter;

  FinishRunCallback(FreeRunningPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onData(JSONObject data) {
    presenter.view.onFinishRunSuccess();
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected boolean shouldSkipError(BaseEntity response) {
    return super.shouldSkipError(response);
  }

  @Override
  protected void onError(int code, String msg) {
    presenter.view.onFinishRunFailed();
  }
}
