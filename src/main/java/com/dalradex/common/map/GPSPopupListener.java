/*
 * Handles the buttons of the GPS signal popup. Confirm navigates through ARouter to the
 * /running/gpsOptimize route. Close sets the owning component's closedByUser flag, so later
 * weak-signal events stop reopening the popup. Dismiss only logs.
 */
package com.dalradex.common.map;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.BasePopup;

class GPSPopupListener implements BasePopup.PopupListener {

    final GPSSignalCompoonent component;

    GPSPopupListener(GPSSignalCompoonent component) {
        this.component = component;
    }

    @Override
    public void onConfirm() {
        Log.e("GPSSignalCompoonent", "onCustomerClick---------");
        ARouter.getInstance().build("/running/gpsOptimize").navigation();
    }

    @Override
    public void onClose() {
        Log.e("GPSSignalCompoonent", "onClose---------");
        component.closedByUser = true;
    }

    @Override
    public void onDismiss() {
        Log.e("GPSSignalCompoonent", "onDismiss---------");
    }
}
