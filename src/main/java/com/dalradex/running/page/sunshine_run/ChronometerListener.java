/*
 * On every chronometer tick, stores the elapsed seconds in the activity's duration and then asks
 * the activity to record a step interval.
 */
package com.dalradex.running.page.sunshine_run;

import com.dalradex.common.widget.BackgroundChronometer;

import app.util.TimeUtils;

class ChronometerListener implements BackgroundChronometer.OnTickListener {

    final SunshineRunActivity activity;

    ChronometerListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(BackgroundChronometer chronometer) {
        activity.duration = TimeUtils.parseElapsedSeconds(chronometer);
        // duration is written first, so recordStepInterval sees this tick's value if it reads it.
        activity.recordStepInterval();
    }
}
