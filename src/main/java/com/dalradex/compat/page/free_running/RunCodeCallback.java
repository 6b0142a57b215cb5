/*
 * Handles the response to createRun: a JSON object that contains runRecordCode opens the running
 * screen, and anything else reports a creation failure with an empty message. Errors go to
 * DataCallback's own handling.
 */
package com.dalradex.compat.page.free_running;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RunCodeCallback extends DataCallback<JSONObject> {
  final FreeRunningPresenter presenter;

  /**
   * skipError is passed on to DataCallback; the presenter passes true.
   */
  RunCodeCallback(FreeRunningPresenter presenter, boolean skipError) {
    super(skipError);
    this.presenter = presenter;
  }

  @Override
  protected void onData(JSONObject data) {
    if (data != null && data.containsKey("runRecordCode")) {
      presenter.view.navigateToFreeRun(data.getString("runRecordCode"));
    } else {
      presenter.view.onRunCreateFailed("");
    }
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
    super.onError(code, msg);
  }
}
