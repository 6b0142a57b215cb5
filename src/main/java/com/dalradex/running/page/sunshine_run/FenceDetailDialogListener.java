/*
 * Handles the popup buttons: confirm opens the fence detail route with the school geofence as a
 * parcelable, close sets autoPausePromptShown, and dismiss only logs.
 */
package com.dalradex.running.page.sunshine_run;

import android.util.Log;

import app.util.BasePopup;

import com.alibaba.android.arouter.launcher.ARouter;

class FenceDetailDialogListener implements BasePopup.PopupListener {

    final SunshineRunActivity activity;

    FenceDetailDialogListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Log.e("SunshineRunActivity", "onCustomerClick---------");
        ARouter.getInstance().build("/running/fenceDetail")
                .withParcelable("geoFenceDetail",
                        activity.schoolGeoFence)
                .navigation();
    }

    @Override
    public void onClose() {
        Log.e("SunshineRunActivity", "onClose---------");
        // Once this is true, PanelAnimatorListener no longer shows autoPausePopup, and nothing
        // here sets it back.
        activity.autoPausePromptShown = true;
    }

    @Override
    public void onDismiss() {
        Log.e("SunshineRunActivity", "onDismiss---------");
    }
}
