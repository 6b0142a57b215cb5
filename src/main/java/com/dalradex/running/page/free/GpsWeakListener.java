/*
 * GPS signal listener that queues a weak-signal voice clip through SoundPoolManager unless the run
 * is paused. Good-signal events are ignored.
 */
package com.dalradex.running.page.free;

import app.util.SoundPoolManager;
import app.sport.running.SoundRes;
import com.dalradex.common.map.GPSSignalCompoonent;

class GpsWeakListener implements GPSSignalCompoonent.GPSSignalListener {

    final FreeRunActivity activity;

    GpsWeakListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignalGood() {

    }

    @Override
    public void onCustomerClick() {
        // No clip is loaded while paused, so the prompt is only given during an active run.
        if (activity.paused) {
            return;
        }
        // 语音消息：GPS信号弱
        SoundPoolManager.getInstance(activity.activity).load(new int[]{SoundRes.gps_weak});
    }
}
