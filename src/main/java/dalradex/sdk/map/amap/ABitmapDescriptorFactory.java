/*
 * Creates AMap bitmap descriptors through AMap's BitmapDescriptorFactory from the default marker,
 * a Bitmap, a resource id or a View. Each result is wrapped in a new ABitmapDescriptor, so callers
 * see only the neutral type. The factory keeps no state.
 */
package dalradex.sdk.map.amap;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptorFactory;

public class ABitmapDescriptorFactory implements CaocaoBitmapDescriptorFactory {


    @Override
    public CaocaoBitmapDescriptor defaultMarker() {
        BitmapDescriptor defaultMarker = BitmapDescriptorFactory.defaultMarker();
        return new ABitmapDescriptor().setReal(defaultMarker);
    }

    @Override
    public CaocaoBitmapDescriptor fromBitmap(Bitmap bitmap) {
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
        return new ABitmapDescriptor().setReal(fromBitmap);
    }

    @Override
    public CaocaoBitmapDescriptor fromResource(int resId) {
        BitmapDescriptor from = BitmapDescriptorFactory.fromResource(resId);
        return new ABitmapDescriptor().setReal(from);
    }

    @Override
    public CaocaoBitmapDescriptor fromView(View view) {
        BitmapDescriptor from = BitmapDescriptorFactory.fromView(view);
        return new ABitmapDescriptor().setReal(from);
    }
}
