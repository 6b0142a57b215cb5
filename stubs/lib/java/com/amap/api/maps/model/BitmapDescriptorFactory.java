// Stand-in for the AMap SDK (com.amap.api.maps.model.BitmapDescriptorFactory): never returns null;
// an image that cannot be loaded becomes the default marker (a drawn dot).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class BitmapDescriptorFactory {
    /** set by the first MapView, so resources can be loaded as the SDK does with its own context */
    public static Context context;

    public static BitmapDescriptor fromResource(int resId) {
        Bitmap b = null;
        try {
            if (context != null) b = BitmapFactory.decodeResource(context.getResources(), resId);
        } catch (RuntimeException ignored) {
        }
        return b != null ? new BitmapDescriptor(b) : defaultMarker();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap != null ? new BitmapDescriptor(bitmap) : defaultMarker();
    }

    public static BitmapDescriptor fromView(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return defaultMarker();
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return new BitmapDescriptor(b);
    }

    public static BitmapDescriptor defaultMarker() {
        Bitmap b = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.RED);
        new Canvas(b).drawCircle(12, 12, 10, p);
        return new BitmapDescriptor(b);
    }
}
