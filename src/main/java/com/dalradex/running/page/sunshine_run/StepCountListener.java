/*
 * Copies each total step count from the step service into runningData, but only while stepService
 * reports that it is not paused, so counts reported during a pause are not stored.
 */
package com.dalradex.running.page.sunshine_run;

import android.util.Log;

import app.step.StepListener;

class StepCountListener implements StepListener {

    final StepServiceConnection connection;

    StepCountListener(StepServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onStep(int totalStep) {
        if (!connection.activity.stepService.isPaused()) {
            Log.e("SunshineRunActivity", "步数:" + totalStep);
            connection.activity.runningData.setTotalStep(totalStep);
        }
    }
}
