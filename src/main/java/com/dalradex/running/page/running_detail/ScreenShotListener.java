/*
 * Builds a trail thumbnail from a map screenshot. The bitmap is cropped to a square, written as a
 * compressed JPEG in the cache directory, passed through ExistingFileFilter, and handed to
 * ThumbUploadAction on the main thread, with errors sent to PrintErrorAction. Each step receives
 * this listener so it can reach the activity.
 */
package com.dalradex.running.page.running_detail;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

import rx.schedulers.Schedulers;

/**
 * 地图截屏回调处理
 */
class ScreenShotListener implements AMap.OnMapScreenShotListener {
    final RunningDetailActivity activity;

    ScreenShotListener(RunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    /**
     * 开始制作运动轨迹缩略图
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
        // With no screenshot there is nothing to build.
        if (bitmap == null) {
            return;
        }
        // The work runs on the io scheduler, so this catch only covers building the chain; later
        // failures reach PrintErrorAction.
        try {
            rx.Observable
                    .just(bitmap)
                    .map(new SquareCropper(this))
                    .map(new ThumbnailWriter(this))
                    .filter(new ExistingFileFilter(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ThumbUploadAction(this), new PrintErrorAction(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
