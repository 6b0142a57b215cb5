/*
 * Contract for a bitmap icon that exposes the Android Bitmap along with its integer width and
 * height.
 */
package dalradex.sdk.map.adapter.map.model;

import android.graphics.Bitmap;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoBitmapDescriptor<D,T> extends IMapReal<D,T>{
    Bitmap getBitmap();

    int getWidth();

    int getHeight();
}
