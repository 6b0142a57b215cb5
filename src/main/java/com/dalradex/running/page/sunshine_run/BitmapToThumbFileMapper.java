/*
 * Turns a cropped map screenshot into a JPEG thumbnail file in the activity's cache directory. It
 * is the second map step of the screenshot pipeline built in MapScreenShotListener, after the
 * square crop and before the null filter.
 */
package com.dalradex.running.page.sunshine_run;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapFileSaver;
import dalradex.sdk.takephoto.util.FileUtil;
import rx.functions.Func1;

import java.io.File;

class BitmapToThumbFileMapper implements Func1<Bitmap, File> {

    final MapScreenShotListener host;

    BitmapToThumbFileMapper(MapScreenShotListener host) {
        this.host = host;
    }

    @Override
    public File call(Bitmap bitmap) {
        // 131072 is 128 × 1024 bytes, the limit from the note below. The name is thumb_ plus the
        // current time in milliseconds plus .jpg, so two saves in the same millisecond share a
        // name.
        Log.e("SunshineRunActivity", "crop bitmap width:" + bitmap.getWidth() + "    height:" + bitmap.getHeight());
        //缩略图大小应小于128K
        return BitmapFileSaver.saveCompressedBitmap(bitmap, 131072L,
                FileUtil.CacheDirProvider.getCacheDir(host.activity.activity).getAbsolutePath(),
                new StringBuilder().append("thumb_")
                        .append(System.currentTimeMillis())
                        .append(".jpg").toString());
    }
}
