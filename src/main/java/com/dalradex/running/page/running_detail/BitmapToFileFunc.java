/*
 * Rx mapping step in the share-screenshot pipeline. It writes the watermarked bitmap to a JPEG
 * file in the app cache directory and passes that File on to the next step.
 */
package com.dalradex.running.page.running_detail;

import android.graphics.Bitmap;

import app.util.BitmapFileSaver;

import rx.functions.Func1;

import dalradex.sdk.takephoto.util.FileUtil;

import java.io.File;

class BitmapToFileFunc implements Func1<Bitmap, File> {
    final MapScreenshotCallback callback;

    BitmapToFileFunc(MapScreenshotCallback callback) {
        this.callback = callback;
    }


    @Override
    public File call(Bitmap bitmap) {
        // The file name is screenshot_ followed by the current time in milliseconds and .jpg, so
        // shots taken in different milliseconds get distinct names; 1024 * 1024L evaluates to
        // 1,048,576 and is passed as the long argument.
        return BitmapFileSaver.saveCompressedBitmap(bitmap, 1024 * 1024L,
                FileUtil.CacheDirProvider.getCacheDir(callback.activity.activity).getAbsolutePath(),
                new StringBuffer().append("screenshot_")
                        .append(System.currentTimeMillis())
                        .append(".jpg")
                        .toString());
    }
}
