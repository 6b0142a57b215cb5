/*
 * Starts the location service and binds the step service, storing in serviceBound whether the bind
 * request was accepted.
 */
package com.dalradex.running.page.free;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalradex.common.service.LocationService;
import com.dalradex.common.service.StepService;

class StartServicesRunnable implements Runnable {

    final FreeRunActivity activity;

    StartServicesRunnable(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 初始化并绑定相关服务（GPS监测服务、计步服务）
        Intent locationService = new Intent(activity.activity, LocationService.class);
        // From Android 8.0, background starts must use startForegroundService. The service must
        // then call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(locationService);
        } else {
            activity.startService(locationService);
        }

        Intent stepIntent = new Intent(activity.activity, StepService.class);
        // BIND_AUTO_CREATE creates StepService if it is not running. The binder arrives later
        // through serviceConnection, not from this call.
        activity.serviceBound = activity.bindService(stepIntent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
