/*
 * Plays the gps_weak sound when the GPS component calls onCustomerClick; onSignalGood does
 * nothing.
 */
package com.dalradex.running.page.sunshine_run;

import app.util.SoundPoolManager;
import app.res4.StringRes2;

import com.dalradex.common.map.GPSSignalCompoonent;

class GpsWeakListener implements GPSSignalCompoonent.GPSSignalListener {

    final SunshineRunActivity activity;

    GpsWeakListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignalGood() {
    }

    @Override
    public void onCustomerClick() {
        // The warning stays silent while pauseState is anything but 0.
        if (activity.pauseState != 0) return;
        //  语音播报
        SoundPoolManager.getInstance(activity.activity).load(new int[]{StringRes2.gps_weak});
    }
}
