/*
 * Handles the photo source chosen in a bottom list dialog. The first item asks for camera
 * permission and the second for storage permission, each passing a callback that holds this
 * listener. Other positions, cancel and footer clicks do nothing.
 */
package com.dalradex.mine.page.personal

import app.res3.R
import app.util.BottomListDialog
import dalradex.sdk.permission.util.PermissionUtil

class PersonalPermissionListener(internal val activity: PersonalActivity) : BottomListDialog.BottomListCallback {
    override fun onItemSelected(position: Int, item: String) {
        when (position) {
            // Positions follow item order in the list: 0 asks for the camera and 1 for storage.
            0 -> PermissionUtil.instance.requestCameraPermission(activity.activity,
                    activity.activity.getString(R.string.camera_permission_denied_message), CameraPermissionCallback(this))
            1 -> PermissionUtil.instance.requestStoragePermissions(activity.activity,
                    activity.activity.getString(R.string.external_permission_denied_message), GalleryPermissionCallback(this))
            else -> {
            }
        }
    }

    override fun onCancel() {

    }

    override fun onFooterClick() {

    }
}
