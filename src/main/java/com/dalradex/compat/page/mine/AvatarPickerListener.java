/*
 * Handles the choice made in the avatar bottom list: the first item asks for camera permission and
 * the second for storage permission. Each request gets a callback that starts the photo screen for
 * the owning fragment once permission is granted. The fragment's activity supplies the denial
 * messages, so the fragment must be attached when an item is picked.
 */
package com.dalradex.compat.page.mine;

import app.res.StringRes2;
import app.util.BottomListDialog;

import dalradex.sdk.permission.util.PermissionUtil;

class AvatarPickerListener implements BottomListDialog.BottomListCallback {

    final MineFragment fragment;

    AvatarPickerListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index, String text) {
        // The indexes follow the item order built in MineFragment.showAvatarPicker, with camera
        // first and gallery second; any other index does nothing.
        if (index == 0) {
            PermissionUtil.Companion.getInstance()
                    .requestCameraPermission(fragment.activity,
                            fragment.activity.getString(StringRes2.camera_permission_denied_message),
                            new CameraPermissionCallback(this)

                    );
        } else if (index == 1) {
            PermissionUtil.Companion.getInstance()
                    .requestStoragePermissions(fragment.activity,
                    fragment.activity.getString(StringRes2.external_permission_denied_message),
                    new StoragePermissionCallback(this)

            );

        }
    }

    @Override
    public void onFooterClick() {

    }

    @Override
    public void onCancel() {

    }
}
