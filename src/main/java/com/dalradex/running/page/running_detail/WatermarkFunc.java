/*
 * First step of the share pipeline. It decodes the share-mark drawable and passes it to
 * BitmapUtils.mergeScrollScreenshot together with the screenshot, the underlying AMap MapView and
 * the activity's scroll view; the merged bitmap then goes on to be saved. The logo is decoded
 * again on every call, on the IO scheduler.
 */
package com.dalradex.running.page.running_detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.MapView;

import app.util.BitmapUtils;
import app.res4.DrawableRes2;

import rx.functions.Func1;

class WatermarkFunc implements Func1<Bitmap, Bitmap> {

    final MapScreenshotCallback callback;

    WatermarkFunc(MapScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public Bitmap call(Bitmap bitmap) {
        Bitmap logo = BitmapFactory.decodeResource(callback.activity.getResources(), DrawableRes2.ic_share_mark);
        return BitmapUtils.mergeScrollScreenshot(bitmap, (MapView) callback.activity.mapFragment.getMapView().getReal(), callback.activity.scrollView, logo);
    }
}
