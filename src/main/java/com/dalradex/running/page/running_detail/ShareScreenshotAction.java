/*
 * Final step of the share pipeline, delivered on the main thread. It closes the loading dialog,
 * then opens the running share page with the saved screenshot's absolute path as screenshot_path.
 */
package com.dalradex.running.page.running_detail;

import com.alibaba.android.arouter.launcher.ARouter;

import rx.functions.Action1;

import java.io.File;

class ShareScreenshotAction implements Action1<File> {

    final MapScreenshotCallback callback;

    ShareScreenshotAction(MapScreenshotCallback callbackActivity) {
        this.callback = callbackActivity;
    }

    @Override
    public void call(File screenshot) {
        callback.activity.dismissDialogs();
        ARouter.getInstance().build("/common/runningShare")
                .withString("screenshot_path", screenshot.getAbsolutePath())
                .navigation();
    }
}
