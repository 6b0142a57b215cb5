/*
 * Once storage permission is granted, starts the sized photo picker for the fragment with request
 * code 1001, which onActivityResult sends to the avatar upload; a denial is ignored.
 */
package com.dalradex.compat.page.mine;

import dalradex.sdk.permission.callback.PermissionCallback;
import dalradex.sdk.takephoto.TakePhotoActivity;

import java.util.List;

class StoragePermissionCallback implements PermissionCallback {

    final AvatarPickerListener owner;

    StoragePermissionCallback(AvatarPickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        TakePhotoActivity.Launcher
                .launchSized(owner.fragment, 800, 800, 1001);
    }

    @Override
    public void onDenied(List<String> perms) {

    }
}
