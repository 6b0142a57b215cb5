// Stand-in for the AMap SDK (com.amap.api.maps.model.BitmapDescriptor): an icon bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
