/*
 * Start-button handler that checks prerequisites in a fixed order and stops at the first one
 * missing. If location services are off, it shows setting dialog 1. If notifications are off, it
 * shows dialog 2. Only when both are on does it request runtime permissions, whose result reaches
 * LocationPermissionListener.
 */
package com.dalradex.running.page.free;

import app.util.RxUtils;

import dalradex.sdk.permission.util.PermissionUtil;

class StartRunClickListener implements RxUtils.ClickListener {
    final TargetSettingActivity activity;

    StartRunClickListener(TargetSettingActivity targetSettingActivity_) {
        activity = targetSettingActivity_;
    }

    @Override
    public void onClick() {
        boolean isLocationOpen = PermissionUtil.Companion.getInstance().isLocationEnabled(activity.activity);
        if (!isLocationOpen) {
            activity.requiredSettingComponent.showSettingDialog(1);
        } else if (!PermissionUtil.Companion.getInstance().areNotificationsEnabled(activity.activity)) {
            activity.requiredSettingComponent.showSettingDialog(2);
        } else {
            activity.requirePermissionComponent.requestPermissions();
        }
    }
}
