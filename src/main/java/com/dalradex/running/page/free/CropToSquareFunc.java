/*
 * First map step of the screenshot pipeline: it logs the screenshot size and crops the image to a
 * square through BitmapUtils.
 */
package com.dalradex.running.page.free;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapUtils;
import rx.functions.Func1;

class CropToSquareFunc implements Func1<Bitmap, Bitmap> {

    final MapScreenShotListener owner;

    CropToSquareFunc(MapScreenShotListener owner) {
        this.owner = owner;
    }

    @Override
    public Bitmap call(Bitmap bitmap) {
        // This runs on the io scheduler chosen in MapScreenShotListener, so the log and the crop
        // stay off the main thread.
        Log.e("FreeRunActivity", "origin bitmap width:" + bitmap.getWidth() + "    height:" + bitmap.getHeight());

        return BitmapUtils.cropToSquare(bitmap);
    }
}
