/*
 * Positive-button handler for the notification case of RequiredSettingComponent's dialog. A click
 * opens the system notification settings through PermissionUtil, using the component's context.
 */
package com.dalradex.common.permission;

import android.view.View;

import dalradex.sdk.permission.util.PermissionUtil;

class NotificationSettingClickListener implements View.OnClickListener {

    final RequiredSettingComponent component;

    NotificationSettingClickListener(RequiredSettingComponent component){
        this.component = component;
    }
    @Override
    public void onClick(View view) {
        PermissionUtil.Companion.getInstance().openNotificationSettings(component.getContext());
    }
}
