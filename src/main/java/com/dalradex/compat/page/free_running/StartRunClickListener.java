/*
 * Start-button click, throttled to one per 2000 ms. It checks system location first, then
 * notifications, and asks for permissions only when both are enabled; the permission result
 * arrives in LocationPermissionCallback.
 */
package com.dalradex.compat.page.free_running;

import app.util.RxUtils;

import dalradex.sdk.permission.util.PermissionUtil;

class StartRunClickListener implements RxUtils.ClickListener {
  final FreeRunningFragment fragment;

  StartRunClickListener(FreeRunningFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick() {
    if (!PermissionUtil.Companion.getInstance().isLocationEnabled(fragment.activity)) {
      fragment.requiredSettingComponent.showSettingDialog(1);
    } else if (!PermissionUtil.Companion.getInstance().areNotificationsEnabled(fragment.activity)) {
      fragment.requiredSettingComponent.showSettingDialog(2);
    } else {
      fragment.requirePermissionComponent.requestPermissions();
    }
  }
}
