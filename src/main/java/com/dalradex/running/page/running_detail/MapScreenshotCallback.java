/*
 * Receives the map screenshot requested by initToolbar and pushes it through an Rx pipeline: add
 * the watermark, save it to a cache file, drop a null file, then open the share page. The work
 * runs on the IO scheduler and the result is delivered on the main thread. Both the success action
 * and the error action close the loading dialog that initToolbar opened.
 */
package com.dalradex.running.page.running_detail;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MapScreenshotCallback implements AMap.OnMapScreenShotListener {

    final RunningDetailActivity activity;

    MapScreenshotCallback(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {

        // A null bitmap never starts the pipeline, so no pipeline action would close the loading
        // dialog; it has to be closed here.
        if (bitmap == null) {
            activity.dismissDialogs();
            return;
        }

        // 在bitmap上加水印，存入文件，并执行分享
        Observable.just(bitmap)
                .map(new WatermarkFunc(this))
                .map(new BitmapToFileFunc(this))
                .filter(new NonNullFileFilter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareScreenshotAction(this), new ScreenshotErrorAction(this));
    }
}
