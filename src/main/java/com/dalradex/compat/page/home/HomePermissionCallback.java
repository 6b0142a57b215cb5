/*
 * Receives the outcome of the home screen's runtime permission request from
 * RequirePermissionComponent and logs whether it was granted or denied.
 */
package com.dalradex.compat.page.home;

import android.util.Log;

import com.dalradex.common.permission.RequirePermissionComponent;

class HomePermissionCallback implements RequirePermissionComponent.PermissionCallback{

    private final HomeActivity activity;

    HomePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Log.e("HomeActivity", "onGranted--------");

    }

    @Override
    public void onDenied() {
        Log.e("HomeActivity", "onDenied--------");
    }

}
