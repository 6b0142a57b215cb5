/*
 * Starts the location service and binds the step service, storing in serviceBound whether the bind
 * request was accepted. Connection events then arrive through activity.serviceConnection.
 */
package com.dalradex.running.page.sunshine_run;

import android.app.Service;
import android.content.Intent;
import android.os.Build;

import com.dalradex.common.service.LocationService;
import com.dalradex.common.service.StepService;

class ServiceStarter implements Runnable {

    final SunshineRunActivity activity;

    ServiceStarter(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 开启地图定位服务并绑定计步服务
        Intent locationIntent = new Intent(activity.activity, LocationService.class);
        // From Android 8.0 background service starts are restricted, so startForegroundService is
        // used, and the started service must then call startForeground within the system time
        // limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(locationIntent);
        } else {
            activity.startService(locationIntent);
        }
        Intent stepIntent = new Intent(activity.activity, StepService.class);
        activity.serviceBound = activity.bindService(stepIntent,
                activity.serviceConnection, Service.BIND_AUTO_CREATE);
    }
}
