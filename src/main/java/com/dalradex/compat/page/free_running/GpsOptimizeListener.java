/*
 * Confirm handler for the weak-GPS dialog: confirming opens the GPS optimisation screen through
 * its ARouter path; no other dialog action is overridden here.
 */
package com.dalradex.compat.page.free_running;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.Dialogs;

class GpsOptimizeListener extends Dialogs.DialogCallback {
  final FreeRunningFragment fragment;

  GpsOptimizeListener(FreeRunningFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    ARouter.getInstance().build("/running/gpsOptimize").navigation();
  }
}
