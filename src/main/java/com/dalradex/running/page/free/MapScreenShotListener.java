/*
 * Receives the AMap screenshot and runs it through an RxJava chain: crop to a square, save as a
 * thumbnail file, drop null files, then upload. The crop and save run on the io scheduler, and the
 * consumers run on the Android main thread. The null-bitmap path, the catch block and both
 * consumers each end with setLoading(shouldSave).
 */
package com.dalradex.running.page.free;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

import rx.schedulers.Schedulers;

class MapScreenShotListener implements AMap.OnMapScreenShotListener {

    final FreeRunActivity activity;
    /**
     * Passed to setLoading on the finishing paths, including the consumers, which read it through
     * owner.
     */
    final boolean shouldSave;

    MapScreenShotListener(FreeRunActivity activity, boolean shouldSave) {
        this.activity = activity;
        this.shouldSave = shouldSave;
    }

    /**
     * Does nothing; all handling is in the overload that also receives an int.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // A null bitmap skips the pipeline but still dismisses dialogs and resets the loading
        // state.
        if (bitmap == null) {
            activity.dismissDialogs();
            activity.setLoading(shouldSave);
            return;
        }
        // 裁剪、保存并上传缩略图
        try {
            rx.Observable.just(bitmap)
                    .map(new CropToSquareFunc(this))
                    .map(new BitmapToThumbFunc(this))
                    .filter(new NonNullFilePredicate(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ThumbUploadConsumer(this), new ThumbErrorConsumer(this));
        } catch (Exception e) {
            // This catches only errors raised while the chain is built and subscribed. Failures
            // inside the crop, save or upload steps go to ThumbErrorConsumer instead.
            e.printStackTrace();
            activity.setLoading(shouldSave);
        }
    }
}
