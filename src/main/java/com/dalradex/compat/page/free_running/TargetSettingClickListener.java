/*
 * Throttled click on the target-setting text that opens the target setting screen through its
 * ARouter path.
 */
package com.dalradex.compat.page.free_running;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.RxUtils;

class TargetSettingClickListener implements RxUtils.ClickListener {
  final FreeRunningFragment fragment;

  TargetSettingClickListener(FreeRunningFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick() {
    ARouter.getInstance().build("/running/targetSetting").navigation();
  }
}
