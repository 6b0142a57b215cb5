/*
 * On each chronometer tick, copies the elapsed seconds into the activity's duration and then
 * records a step interval.
 */
package com.dalradex.running.page.free;

import app.util.TimeUtils;
import com.dalradex.common.widget.BackgroundChronometer;

class ChronometerListener implements BackgroundChronometer.OnTickListener {

    final FreeRunActivity activity;

    ChronometerListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(BackgroundChronometer chronometer) {
        // Duration is read again from the chronometer on every tick, not added to. It is set
        // before recordStepInterval runs, so that call sees this tick's value.
        activity.duration = TimeUtils.parseElapsedSeconds(chronometer);
        activity.recordStepInterval();
    }
}
