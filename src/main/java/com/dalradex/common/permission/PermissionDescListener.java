/*
 * Listener for the PermissionDescDialog shown by RequirePermissionComponent. Confirming requests
 * the listed permissions through PermissionUtil and routes the answer via
 * PermissionResultListener. Cancelling reports onDenied straight to the component's callback.
 */
package com.dalradex.common.permission;

import android.util.Log;

import com.google.gson.Gson;
import com.dalradex.common.dialog.PermissionDescDialog;

import app.resources.StringIds;
import dalradex.sdk.permission.util.PermissionUtil;

import java.util.List;

class PermissionDescListener implements PermissionDescDialog.Listener {

    final RequirePermissionComponent component;

    PermissionDescListener(RequirePermissionComponent component) {
        this.component = component;
    }

    @Override
    public void onConfirm(List<String> requiredPemssion) {
        Log.e("RequirePermission", "onRequire--------------requiredPemssion:" + new Gson().toJson(requiredPemssion));
        // The list is the set the component found denied, and the request also carries the
        // permission_denied_message string.
        PermissionUtil.Companion.getInstance().requestPermissions(component.getContext(), requiredPemssion,
                component.getContext().getString(StringIds.permission_denied_message), new PermissionResultListener(PermissionDescListener.this));
    }

    @Override
    public void onCancel() {
        Log.e("RequirePermission", "onCancel--------------");
        // The callback is read only now, so one set after the dialog opened is still used; with
        // none set, cancelling does nothing further.
        if (component.callback != null)
            component.callback.onDenied();
    }
}
