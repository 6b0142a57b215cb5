/*
 * Once camera permission is granted, starts the photo screen from the picker's fragment with
 * request code 1002, which MineFragment.onActivityResult routes to the avatar upload; a denial
 * does nothing.
 */
package com.dalradex.compat.page.mine;

import dalradex.sdk.permission.callback.PermissionCallback;
import dalradex.sdk.takephoto.TakePhotoActivity;

import java.util.List;

class CameraPermissionCallback implements PermissionCallback {
    final AvatarPickerListener owner;

    CameraPermissionCallback(AvatarPickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        TakePhotoActivity.Launcher.launchCompressed(owner.fragment, 800, 800, 1002);
    }

    @Override
    public void onDenied(List<String> perms) {

    }
}
