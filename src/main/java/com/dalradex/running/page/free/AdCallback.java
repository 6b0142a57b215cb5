/*
 * Popup listener for the run screen that only logs confirm and dismiss; closing the popup also
 * sets the activity's hasLocationFix flag.
 */
package com.dalradex.running.page.free;

import android.util.Log;

import app.util.BasePopup;

class AdCallback implements BasePopup.PopupListener {

    final FreeRunActivity activity;

    AdCallback(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Log.e("FreeRunActivity", "onCustomerClick---------");
    }

    @Override
    public void onClose() {
        // 用户关闭弹窗后不再弹出
        Log.e("FreeRunActivity", "onClose---------");
        // ShowPanelAnimatorListener shows the pause popup only while hasLocationFix is false, so
        // setting it here stops that popup from appearing again.
        activity.hasLocationFix = true;
    }

    @Override
    public void onDismiss() {
        Log.e("FreeRunActivity", "onDismiss---------");
    }
}
