/*
 * Popup listener that only logs on confirm and dismiss. Close sets userPausePromptShown, which
 * stops PanelAnimatorListener from showing userPausePopup again when expanded is false.
 */
package com.dalradex.running.page.sunshine_run;

import android.util.Log;

import app.util.BasePopup;

class SensitiveFenceDialogListener implements BasePopup.PopupListener {

    final SunshineRunActivity activity;

    SensitiveFenceDialogListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Log.e("SunshineRunActivity", "onCustomerClick---------");
    }

    @Override
    public void onClose() {
        Log.e("SunshineRunActivity", "onClose---------");
        activity.userPausePromptShown = true;
    }

    @Override
    public void onDismiss() {
        Log.e("SunshineRunActivity", "onDismiss---------");
    }
}
