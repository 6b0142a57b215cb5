/*
 * Holds an AMap BitmapDescriptor attached through setReal and exposes its bitmap and pixel size.
 * The no-argument constructor leaves the descriptor empty, so setReal must run before getBitmap,
 * getHeight or getWidth.
 */
package dalradex.sdk.map.amap;

import android.graphics.Bitmap;

import com.amap.api.maps.model.BitmapDescriptor;

import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;

public class ABitmapDescriptor implements CaocaoBitmapDescriptor<ABitmapDescriptor, BitmapDescriptor> {

    private BitmapDescriptor mBitmapDescriptor;


    public ABitmapDescriptor() {

    }

    @Override
    public Bitmap getBitmap() {
        return mBitmapDescriptor.getBitmap();
    }

    @Override
    public int getHeight() {
        return mBitmapDescriptor.getHeight();
    }

    @Override
    public int getWidth() {
        return mBitmapDescriptor.getWidth();
    }

    @Override
    public BitmapDescriptor getReal() {
        return mBitmapDescriptor;
    }

    /**
     * Returns this, which lets the factory create and fill a wrapper in one expression.
     */
    @Override
    public ABitmapDescriptor setReal(BitmapDescriptor descriptor) {
        mBitmapDescriptor = descriptor;
        return this;
    }
}
