/*
 * Component that checks the fine location and body sensors permissions and reports the outcome
 * through the PermissionCallback given to setCallback. requestPermissions asks PermissionDelegate
 * which of the two are denied. If none are, onGranted is called at once. Otherwise a
 * PermissionDescDialog lists the denied ones, and its PermissionDescListener either requests them
 * or reports denial.
 */
package com.dalradex.common.permission;

import android.Manifest;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.dalradex.common.base.BaseComponent;
import com.dalradex.common.dialog.PermissionDescDialog;

import dalradex.sdk.permission.PermissionDelegate;

import java.util.ArrayList;
import java.util.List;

public class RequirePermissionComponent<T> extends BaseComponent<T> {

    /**
     * Package-private so the listeners in this package can reach it; while null, every result is
     * dropped.
     */
    PermissionCallback callback;

    public RequirePermissionComponent(T t) {
        super(t);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void requestPermissions() {
        List<String> requiredPermissions = new ArrayList<>();
        requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        requiredPermissions.add(Manifest.permission.BODY_SENSORS);
        ArrayList<String> requiredPermission = PermissionDelegate.getInstance(getContext()).getChecker().getDeniedPermissions(requiredPermissions);
        // Example: if only BODY_SENSORS is denied, the dialog lists just that one, and only it is
        // requested after confirm.
        if (requiredPermission == null || requiredPermission.isEmpty()) {
            if (callback != null)
                callback.onGranted();
        } else {
            PermissionDescDialog descDialog = PermissionDescDialog.newInstance(requiredPermission);
            descDialog.setListener(new PermissionDescListener(RequirePermissionComponent.this));
            // getActivity must return a FragmentActivity, or this cast throws.
            descDialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), PermissionDescDialog.class.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("RequirePermission", "onDestroy------------");
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}
