/*
 * Receives the statistics requested by loadStatics, caches them in UserInfoStorage and notifies
 * the view, whose updateTotalDistance reads them back from storage.
 */
package com.dalradex.compat.page.free_running;

import app.storage.UserInfoStorage;

import com.dalradex.common.bean.SportStatics;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class SportStaticsCallback extends DataCallback<SportStatics> {
  final FreeRunningPresenter presenter;

  /**
   * skipError is passed on to DataCallback; the presenter passes true.
   */
  SportStaticsCallback(FreeRunningPresenter presenter, boolean skipError) {
    super(skipError);
    this.presenter = presenter;
  }

  @Override
  protected void onData(SportStatics data) {
    // A null payload leaves both the cached statistics and the displayed total unchanged, and the
    // view is not notified.
    if (data != null) {
      UserInfoStorage.setFreeRunningStatics(data);
      presenter.view.onStatisticsLoaded();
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
