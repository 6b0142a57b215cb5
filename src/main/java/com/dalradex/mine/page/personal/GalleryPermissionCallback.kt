/*
 * Once permission is granted, starts TakePhotoActivity in sized mode at 800 by 800, so the result
 * reaches the personal screen's onActivityResult under galleryRequestCode; a denial does nothing.
 */
package com.dalradex.mine.page.personal

import dalradex.sdk.permission.callback.PermissionCallback
import dalradex.sdk.takephoto.TakePhotoActivity

class GalleryPermissionCallback(internal val sourceListener: PersonalPermissionListener) : PermissionCallback {
    override fun onDenied(permissions: List<String>) {

    }

    override fun onGranted() {
        TakePhotoActivity.launchSized(
            sourceListener.activity.hostActivity,
            800,
            800,
            sourceListener.activity.galleryRequestCode
        )
    }
}
