/*
 * Step listener that writes each reported step count into runningData as the running total, unless
 * the step service is paused.
 */
package com.dalradex.running.page.free;

import android.util.Log;

import app.step.StepListener;

class StepCountListener implements StepListener {

    final StepServiceConnection owner;

    StepCountListener(StepServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public void onStep(int number) {
        // Counts reported while the service is paused are dropped instead of stored.
        if (!owner.activity.stepService.isPaused()) {
            Log.e("FreeRunActivity", "步数:" + number);
            owner.activity.runningData.setTotalStep(number);
        }
    }
}
