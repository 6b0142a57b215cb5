/*
 * First map step of the screenshot pipeline, run on the io thread. It logs the original size and
 * returns cropToSquare of the screenshot, which BitmapToThumbFileMapper then saves.
 */
package com.dalradex.running.page.sunshine_run;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapUtils;
import rx.functions.Func1;

class SquareCropMapper implements Func1<Bitmap, Bitmap> {

    final MapScreenShotListener host;

    SquareCropMapper(MapScreenShotListener host) {
        this.host = host;
    }

    @Override
    public Bitmap call(Bitmap bitmap) {
        Log.e("SunshineRunActivity", "origin bitmap width:" + bitmap.getWidth() + "    height:" + bitmap.getHeight());
        return BitmapUtils.cropToSquare(bitmap);
    }
}
