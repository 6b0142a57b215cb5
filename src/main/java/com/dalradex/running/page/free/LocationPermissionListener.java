/*
 * Receives the location permission result requested by StartRunClickListener. On grant, it either
 * starts the run check with a recent cached location or asks the activity for one fresh fix.
 * Without a network it only shows a toast, and a denial only logs, so nothing further happens
 * until the user taps start again.
 */
package com.dalradex.running.page.free;

import android.util.Log;
import android.widget.Toast;

import app.res4.StringIds;
import app.storage.AppConfigStorage;
import app.util.NetworkUtils;

import com.dalradex.common.permission.RequirePermissionComponent;

import dalradex.sdk.map.lib_base.HCJAddressInfo;

class LocationPermissionListener implements RequirePermissionComponent.PermissionCallback {
    final TargetSettingActivity activity;

    LocationPermissionListener(TargetSettingActivity targetSettingActivity_) {
        activity = targetSettingActivity_;
    }

    @Override
    public void onGranted() {
        Log.e(TargetSettingActivity.TAG, "onGranted--------");
        Log.e(TargetSettingActivity.TAG, "isNetworkAvailable--------" + NetworkUtils.isNetworkAvailable(activity.activity));
        if (NetworkUtils.isNetworkAvailable(activity.activity)) {
            HCJAddressInfo addressInfo = AppConfigStorage.getLocation();
            // reuse a cached location only if it is younger than 3 seconds
            if (addressInfo != null
                    && (System.currentTimeMillis() - addressInfo.getTime() < 3000L)) {
                activity.checkAndStartRun(addressInfo);
            } else {
                // The 2000 passed here becomes the timeout argument of the one-shot request, whose
                // result reaches WeakLocationListener.
                activity.startLocationOnce(2000);
            }
        } else {
            Toast.makeText(activity.activity, StringIds.network_inavailable_toast, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDenied() {
        Log.e(TargetSettingActivity.TAG, "onDenied--------");
    }
}
