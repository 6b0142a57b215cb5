/*
 * Second map step of the screenshot pipeline: it writes the square bitmap to a compressed JPEG in
 * the app cache directory and returns that file.
 */
package com.dalradex.running.page.free;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapFileSaver;
import rx.functions.Func1;
import dalradex.sdk.takephoto.util.FileUtil;

import java.io.File;

class BitmapToThumbFunc implements Func1<Bitmap, File> {

    final MapScreenShotListener owner;

    BitmapToThumbFunc(MapScreenShotListener owner) {
        this.owner = owner;
    }

    @Override
    public File call(Bitmap bitmap) {
        Log.e("FreeRunActivity", "crop bitmap width:" + bitmap.getWidth() + "    height:" + bitmap.getHeight());
        // The value 128 * 1024 = 131072 is passed as the size argument. The file name is thumb_
        // plus the current epoch milliseconds. A null result is dropped later by
        // NonNullFilePredicate.
        return BitmapFileSaver.saveCompressedBitmap(bitmap, 128 * 1024L, FileUtil.CacheDirProvider.getCacheDir(owner.activity.activity)
                        .getAbsolutePath(),
                "thumb_" + System.currentTimeMillis() + ".jpg");
    }
}
