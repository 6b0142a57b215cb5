/*
 * Rx step that squares the screenshot by passing the shorter side as both target sizes to
 * BitmapUtils.scaleBitmap; a 1080×720 bitmap asks for 720×720. The field holds the listener
 * despite its name.
 */
package com.dalradex.running.page.running_detail;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.BitmapUtils;

/**
 * 将地图截屏裁剪为正方形图片
 */
class SquareCropper implements rx.functions.Func1<Bitmap, Bitmap> {
    final ScreenShotListener activity;

    SquareCropper(ScreenShotListener activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap call(Bitmap bitmap) {
        Log.e("RunningDetailActivity", "origin bitmap width:"+bitmap.getWidth() +"    height:"+bitmap.getHeight());
        return BitmapUtils.scaleBitmap(
                bitmap, Math.min(bitmap.getWidth(), bitmap.getHeight()), Math.min(bitmap.getWidth(), bitmap.getHeight())
        );
    }
}
