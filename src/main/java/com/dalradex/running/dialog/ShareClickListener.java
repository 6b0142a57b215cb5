/*
 * Share-button handler: runs the dialog's ShareCallback when one is set, then dismisses the dialog
 * in either case.
 */
package com.dalradex.running.dialog;

import app.util.RxUtils;

class ShareClickListener implements RxUtils.ClickListener {
  final RunValidDialog dialog;

  ShareClickListener(RunValidDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick() {
    if (dialog.shareCallback != null) {
      dialog.shareCallback.onShare();
    }
    dialog.dismiss();
  }
}
