/*
 * Service connection that, once StepService binds, keeps the service on the activity and registers
 * a StepCountListener for step updates.
 */
package com.dalradex.running.page.free;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dalradex.common.service.StepService;

class StepServiceConnection implements ServiceConnection {

    final FreeRunActivity activity;

    StepServiceConnection(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This must be set before the listener is registered, because StepCountListener reads
        // activity.stepService on every step.
        activity.stepService = ((StepService.StepBinder) service).getService();
        activity.stepService.setStepListener(new StepCountListener(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
