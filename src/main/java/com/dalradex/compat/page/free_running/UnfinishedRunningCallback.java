/*
 * Answers loadUnfinishedRunning: a null payload means there is no open run, so the fragment
 * creates one. Otherwise the open run goes to showUnfinishedRunning, where it is finished or
 * discarded. Errors use DataCallback's own handling.
 */
package com.dalradex.compat.page.free_running;

import com.dalradex.common.bean.UnfinishedRunning;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class UnfinishedRunningCallback extends DataCallback<UnfinishedRunning> {
  final FreeRunningPresenter presenter;

  UnfinishedRunningCallback(FreeRunningPresenter presenter, boolean skipError) {
    super(skipError);
    this.presenter = presenter;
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
  protected boolean shouldSkipError(BaseEntity response) {
    return super.shouldSkipError(response);
  }
}
