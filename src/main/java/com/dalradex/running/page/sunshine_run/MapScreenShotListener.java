/*
 * Receives a map screenshot and runs it through a crop, save and filter chain on an io thread. The
 * resulting file or error is delivered on the main thread to the upload consumer or the error
 * consumer.
 */
package com.dalradex.running.page.sunshine_run;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MapScreenShotListener implements AMap.OnMapScreenShotListener {

    final SunshineRunActivity activity;

    MapScreenShotListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // A null screenshot gets the same handling as a failed stream: dialogs are dismissed and
        // onAuthFailed is called.
        if (bitmap == null) {
            activity.dismissDialogs();
            activity.onAuthFailed();
            return;
        }
        try {
            // If saving yields null, the filter drops it and neither consumer is called for that
            // screenshot.
            Observable.just(bitmap)
                    // 截图正方形裁剪并缩放尺寸
                    .map(new SquareCropMapper(this))
                    // 保存为file
                    .map(new BitmapToThumbFileMapper(this))
                    .filter(new NonNullFileFilter(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ThumbnailUploadConsumer(this),
                            new ThumbnailErrorConsumer(this));
        } catch (Exception e) {
            // This catch only sees errors raised while the chain is built; errors inside the map
            // steps go to ThumbnailErrorConsumer.
            e.printStackTrace();
            activity.onAuthFailed();
        }
    }
}
