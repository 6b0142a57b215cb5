/*
 * Once permission is granted, starts compressed photo capture at 800 by 800 whose result returns
 * to the personal screen under cameraRequestCode; a denial does nothing.
 */
package com.dalradex.mine.page.personal

import dalradex.sdk.permission.callback.PermissionCallback
import dalradex.sdk.takephoto.TakePhotoActivity

class CameraPermissionCallback(internal val sourceListener: PersonalPermissionListener) : PermissionCallback {
    override fun onDenied(permissions: List<String>) {

    }

    override fun onGranted() {
        TakePhotoActivity.launchCompressed(sourceListener.activity.hostActivity, 800, 800,
            sourceListener.activity.cameraRequestCode
        )
    }
}
