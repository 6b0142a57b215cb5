/*
 * Click listener that checks the device settings in a fixed order before a run. Location services
 * come first and notifications second, and runtime permissions are requested only when both are
 * enabled.
 */
package com.dalradex.compat.page.sunshine_running;

import app.util.RxUtils;

import dalradex.sdk.permission.util.PermissionUtil;

class RunPermissionCallback implements RxUtils.ClickListener {
    final SunshineRunningFragment fragment;

    RunPermissionCallback(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        // Type 1 is the setting dialog for location and type 2 for notifications; each click
        // reports only the first setting that is off.
        if (!PermissionUtil.Companion.getInstance().isLocationEnabled(fragment.activity)) {
            fragment.requiredSettingComponent.showSettingDialog(1);
        } else if (!PermissionUtil.Companion.getInstance().areNotificationsEnabled(fragment.activity)) {
            fragment.requiredSettingComponent.showSettingDialog(2);
        } else {
            fragment.requirePermissionComponent.requestPermissions();
        }
    }
}
