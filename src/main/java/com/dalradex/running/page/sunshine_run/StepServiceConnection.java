/*
 * On connection, takes the StepService instance from its binder, stores it on the activity and
 * registers a StepCountListener. Disconnection does nothing, so stepService keeps its last value.
 */
package com.dalradex.running.page.sunshine_run;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dalradex.common.service.StepService;

class StepServiceConnection implements ServiceConnection {

    final SunshineRunActivity activity;

    StepServiceConnection(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast expects the StepBinder of the local StepService. stepService is stored before
        // the listener is registered because StepCountListener reads it in onStep.
        StepService.StepBinder binder = (StepService.StepBinder) service;
        activity.stepService = binder.getService();
        activity.stepService.setStepListener(new StepCountListener(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
