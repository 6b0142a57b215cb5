/*
 * Positive-button handler for the location case of RequiredSettingComponent's dialog. A click
 * opens the system location settings through PermissionUtil, using the component's context.
 */
package com.dalradex.common.permission;

import android.view.View;

import dalradex.sdk.permission.util.PermissionUtil;

class LocationSettingClickListener implements View.OnClickListener {

    final RequiredSettingComponent component;

    LocationSettingClickListener(RequiredSettingComponent component){
        this.component = component;
    }
    @Override
    public void onClick(View view) {
        PermissionUtil.Companion.getInstance().openLocationSettings(component.getContext());
    }
}
