/*
 * Close-button handler for RunValidDialog: each click the throttle lets through dismisses the
 * dialog this listener was built with.
 */
package com.dalradex.running.dialog;

import app.util.RxUtils;

class DismissClickListener implements RxUtils.ClickListener  {
  final RunValidDialog dialog;

  DismissClickListener(RunValidDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick() {
    dialog.dismiss();
  }
}
