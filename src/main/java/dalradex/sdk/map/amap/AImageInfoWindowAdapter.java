/*
 * Adapts a map-neutral image info-window callback to AMap's ImageInfoWindowAdapter. The
 * constructor builds an anonymous SDK adapter that wraps each SDK Marker in a new AMarker and
 * forwards the call, and getReal hands that SDK adapter to whoever registers it with the map.
 */
package dalradex.sdk.map.amap;

import android.view.View;

import com.amap.api.maps.AMap.ImageInfoWindowAdapter;
import com.amap.api.maps.model.Marker;

import dalradex.sdk.map.adapter.map.callback.CaocaoImageInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoImageInfoWindowMLAdapter;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

public class AImageInfoWindowAdapter implements CaocaoImageInfoWindowMLAdapter<AImageInfoWindowAdapter, ImageInfoWindowAdapter> {
    private ImageInfoWindowAdapter mImageInfoWindowAdapter;

    public AImageInfoWindowAdapter(final CaocaoImageInfoWindowAdapter adapter) {
        // With a null callback nothing is built, so getReal returns null until setReal supplies an
        // adapter.
        if(adapter == null ) return ;
        mImageInfoWindowAdapter = new ImageInfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                // A new AMarker wraps the same SDK marker on every call, so the callback does not
                // receive one persistent wrapper per marker.
                return adapter.getInfoContents(new AMarker().setReal(marker));
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return adapter.getInfoWindow(new AMarker().setReal(marker));
            }

            @Override
            public long getInfoWindowUpdateTime() {
                // The refresh interval is taken from the wrapped callback unchanged.
                return adapter.getInfoWindowUpdateTime();
            }
        };
    }

    @Override
    public View getInfoContents(CaocaoMarker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(CaocaoMarker marker) {
        return null;
    }

    @Override
    public ImageInfoWindowAdapter getReal() {
        return mImageInfoWindowAdapter;
    }

    @Override
    public AImageInfoWindowAdapter setReal(ImageInfoWindowAdapter realT) {
        mImageInfoWindowAdapter = realT;
        return this;
    }

    @Override
    public long getInfoWindowUpdateTime() {
        return 0;
    }
}
