package com.dalradex.running.page.free;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapFileSaver;
import h.c.o;
import dalradex.sdk.takephoto.util.FileUtil;

import java.io.File;

class BitmapToThumbFunc implements o<Bitmap, File> {

    final MapScreenShotListener owner;

    BitmapToThumbFunc(MapScreenShotListener owner) {
        this.owner = owner;
    }

    @Override
    public File a(Bitmap bitmap) {
        Log.e("FreeRunActivity", "crop bitmap width:" + bitmap.getWidth() + "    height:" + bitmap.getHeight());
        // 128 * 1024L passes 131072 as the size argument. The file goes into the app cache
        // directory, and the timestamp keeps names distinct unless two saves fall in the same
        // millisecond.
        return BitmapFileSaver.saveCompressedBitmap(bitmap, 128 * 1024L, FileUtil.cacheDirProvider.getCacheDir(owner.activity.activity)
                        .getAbsolutePath(),
                "thumb_" + System.currentTimeMillis() + ".jpg");
    }
}
