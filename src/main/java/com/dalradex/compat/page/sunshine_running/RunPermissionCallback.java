package com.dalradex.compat.page.sunshine_running;

import app.util.RxUtils;

import dalradex.sdk.permission.util.PermissionUtil;

/**
 * Checks run prerequisites in order: location first, then notifications. Runtime permissions are
 * checked only when both are on.
 */
class RunPermissionCallback implements RxUtils.ClickListener {
    final SunshineRunningFragment fragment;

    RunPermissionCallback(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        if (!PermissionUtil.Companion.getLazyInstance().isLocationEnabled(fragment.activity)) {
            fragment.requiredSettingComponent.show(1);
        } else if (!PermissionUtil.Companion.getLazyInstance().areNotificationsEnabled(fragment.activity)) {
            fragment.requiredSettingComponent.show(2);
        } else {
            fragment.requirePermissionComponent.checkPermissions();
        }
    }
}
