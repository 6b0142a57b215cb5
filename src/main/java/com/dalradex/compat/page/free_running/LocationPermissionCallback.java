/*
 * Continues the start-run flow once location permission is settled. A grant checks the network,
 * then either reuses a fresh stored fix or requests a new one; a denial is only logged.
 */
package com.dalradex.compat.page.free_running;

import android.util.Log;
import android.widget.Toast;

import app.storage.AppConfigStorage;
import app.util.NetworkUtils;
import app.res.StringRes2;

import com.dalradex.common.permission.RequirePermissionComponent;

import dalradex.sdk.map.lib_base.HCJAddressInfo;

class LocationPermissionCallback implements RequirePermissionComponent.PermissionCallback {
  final FreeRunningFragment fragment;

  LocationPermissionCallback(FreeRunningFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted() {
    Log.e(FreeRunningFragment.TAG, "onGranted--------");
    Log.e(FreeRunningFragment.TAG, "isNetworkAvailable--------"+NetworkUtils.isNetworkAvailable(fragment.activity));
    // Without a network connection, only a toast is shown and no fix is checked or requested.
    if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
      Toast.makeText(fragment.activity, StringRes2.network_inavailable_toast, Toast.LENGTH_SHORT).show();
    } else {
      HCJAddressInfo addressInfo = AppConfigStorage.getLocation();
      // A stored fix younger than 3000 ms is used directly; for example, a fix taken 1200 ms ago
      // skips the request. An older or missing fix triggers a single-fix request with maxAge 2000.
      if (addressInfo != null && System.currentTimeMillis() - addressInfo.getTime() < 3000) {
        fragment.checkGpsAndStart(addressInfo);
      } else {
        fragment.startLocationOnce(2000);
      }
    }
  }

  @Override
  public void onDenied() {
    Log.e(FreeRunningFragment.TAG, "onDenied--------");
  }
}
