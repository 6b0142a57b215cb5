/*
 * Error handler for the share-screenshot pipeline. It prints the stack trace, closes the loading
 * dialog opened by initToolbar and shows a short toast saying the screenshot could not be created.
 */
package com.dalradex.running.page.running_detail;

import android.widget.Toast;

import app.res4.StringIds;

import rx.functions.Action1;

class ScreenshotErrorAction implements Action1<Throwable> {

    final MapScreenshotCallback callback;

    ScreenshotErrorAction(MapScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
        callback.activity.dismissDialogs();
        Toast.makeText(callback.activity.activity, callback.activity.activity.getString(StringIds.create_screenshot_failed), Toast.LENGTH_SHORT).show();
    }
}
