/*
 * Bridges AMap marker clicks to a CaocaoOnMarkerClickListener. The SDK callback wraps the clicked
 * Marker in an AMarker and returns the caller's boolean result to the SDK.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.model.Marker;

import dalradex.sdk.map.adapter.map.callback.CaocaoOnMarkerClickListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMarkerClickMLListener;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;

public class AOnMarkerClickListener implements CaocaoOnMarkerClickMLListener<AOnMarkerClickListener, OnMarkerClickListener> {

    private OnMarkerClickListener mOnMarkerClickListener;

    public AOnMarkerClickListener(final CaocaoOnMarkerClickListener listener) {

        // A null listener leaves the SDK listener null, so getReal returns null and onMarkerClick
        // must not be called.
        if (listener == null) {
            return;
        }

        mOnMarkerClickListener = new OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // A new AMarker is made for each click, so separate clicks produce different
                // wrapper objects even for the same marker. Extras stored through putExtra live on
                // the SDK marker, so they are shared across those wrappers.
                return listener.onMarkerClick(new AMarker().setReal(marker));
            }
        };
    }

    @Override
    public boolean onMarkerClick(CaocaoMarker marker) {
        // The adapter marker is unwrapped before forwarding, so it must wrap an SDK Marker. The
        // SDK listener then wraps it again in a new AMarker.
        return mOnMarkerClickListener.onMarkerClick((Marker) marker.getReal());
    }

    @Override
    public OnMarkerClickListener getReal() {
        return mOnMarkerClickListener;
    }

    @Override
    public AOnMarkerClickListener setReal(OnMarkerClickListener real) {
        mOnMarkerClickListener = real;
        return this;
    }
}
