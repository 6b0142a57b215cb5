/*
 * Turns PermissionUtil's request result into the RequirePermissionComponent callback, reached
 * through component.component. Any denial, whatever permissions it lists, maps to a plain
 * onDenied.
 */
package com.dalradex.common.permission;

import dalradex.sdk.permission.listener.PermissionRequestListener;

import java.util.List;

class PermissionResultListener implements PermissionRequestListener {

    final PermissionDescListener component;

    PermissionResultListener(PermissionDescListener component) {
        this.component = component;
    }

    @Override
    public void onGranted() {
        // With no callback set, the result is dropped.
        if (component.component.callback != null) {
            component.component.callback.onGranted();
        }
    }

    @Override
    public void onDenied(List<String> list) {
        if (component.component.callback != null) {
            component.component.callback.onDenied();
        }
    }
}
