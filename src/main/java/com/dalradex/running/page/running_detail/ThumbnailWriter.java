/*
 * Rx step that saves the square bitmap with BitmapFileSaver under the cache directory, passing a
 * size target of 128 × 1024 bytes. The name "thumb_" plus the current milliseconds gives each file
 * its own name unless two calls share the same millisecond.
 */
package com.dalradex.running.page.running_detail;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapFileSaver;

import dalradex.sdk.takephoto.util.FileUtil;

import java.io.File;

/**
 * 将地图截屏保存为图片
 */
class ThumbnailWriter implements rx.functions.Func1<Bitmap, File> {
    final ScreenShotListener activity;

    ThumbnailWriter(ScreenShotListener activity) {
        this.activity = activity;
    }

    @Override
    public File call(Bitmap bitmap) {
        Log.e("RunningDetailActivity", "crop bitmap width:"+bitmap.getWidth() +"    height:"+bitmap.getHeight());
        // The activity is reached through the listener's activity field, so this step depends on
        // ScreenShotListener holding RunningDetailActivity.
        return BitmapFileSaver.saveCompressedBitmap(
                bitmap, 128 * 1024L, FileUtil.CacheDirProvider.getCacheDir(activity.activity.activity).getAbsolutePath(),
                new StringBuffer().append("thumb_").append(System.currentTimeMillis()).append(".jpg").toString()
        );
    }
}
