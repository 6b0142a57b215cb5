/*
 * Reacts to the location permission result for the running page. When permission is granted and
 * the network is up, it passes a recent cached fix straight to the fragment's fence check.
 * Otherwise it asks the fragment for a fresh one-shot fix with a 2000 ms timeout. A denial only
 * logs.
 */
package com.dalradex.compat.page.sunshine_running;

import android.util.Log;
import android.widget.Toast;

import com.dalradex.common.permission.RequirePermissionComponent;

import app.res.StringRes2;
import app.storage.AppConfigStorage;
import app.util.NetworkUtils;

import dalradex.sdk.map.lib_base.HCJAddressInfo;

class LocationPermissionListener implements RequirePermissionComponent.PermissionCallback {
    final SunshineRunningFragment fragment;

    LocationPermissionListener(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        Log.e("SunshineRunning", "onGranted--------");
        Log.e("SunshineRunning","isNetworkAvailable--------" + NetworkUtils.isNetworkAvailable(fragment.activity));
        // Without a network the flow stops here with a toast, so no location request or fence
        // check is made.
        if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
            Toast.makeText(fragment.activity, StringRes2.network_inavailable_toast, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reuse a location fix younger than three seconds, otherwise request a new one
        HCJAddressInfo address = AppConfigStorage.getLocation();
        // The fix time is compared directly with System.currentTimeMillis. For example, a fix
        // stamped 2500 ms ago is reused, while one 3000 ms old or older triggers a new request.
        if (address != null && System.currentTimeMillis() - address.getTime() < 1000 * 3)
            fragment.checkLocationInGeoFence(address);
        else {
            fragment.startLocationOnce(2000);
        }
    }

    @Override
    public void onDenied() {
        Log.e("SunshineRunning", "onDenied--------");
    }
}
