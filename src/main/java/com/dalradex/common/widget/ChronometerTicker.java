/*
 * Drives the chronometer's once-per-second loop. Each run refreshes the text from elapsed
 * realtime, fires the tick callback and posts the chronometer's tickRunnable again after 1000 ms.
 */
package com.dalradex.common.widget;

import android.os.SystemClock;

class ChronometerTicker implements Runnable {

    final BackgroundChronometer chronometer;

    ChronometerTicker(BackgroundChronometer chronometer) {
        this.chronometer = chronometer;
    }

    @Override
    public void run() {
        // Once running turns false the chain ends, because nothing is reposted.
        if (chronometer.running) {
            chronometer.updateText(SystemClock.elapsedRealtime());
            chronometer.dispatchChronometerTick();
            chronometer.postDelayed(chronometer.tickRunnable, 1000);
        }
    }
}
