/*
 * Throttled click on the total-distance title that opens the free-run record screen through its
 * ARouter path.
 */
package com.dalradex.compat.page.free_running;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.RxUtils;

class RunRecordClickListener implements RxUtils.ClickListener {
  final FreeRunningFragment fragment;

  RunRecordClickListener(FreeRunningFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick() {
    ARouter.getInstance().build("/running/freeRunRecord").navigation();
  }
}
