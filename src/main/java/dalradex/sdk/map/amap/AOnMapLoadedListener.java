/*
 * Bridges AMap's map-loaded callback to a CaocaoOnMapLoadedListener by building an SDK listener
 * that forwards onMapLoaded. getReal returns that SDK listener so it can be registered.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.AMap.OnMapLoadedListener;

import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMapLoadedMLListener;

public class AOnMapLoadedListener implements CaocaoOnMapLoadedMLListener<AOnMapLoadedListener, OnMapLoadedListener> {

    private OnMapLoadedListener mOnMapLoadedListener;

    public AOnMapLoadedListener(final CaocaoOnMapLoadedListener listener) {

        // A null listener leaves the SDK listener null, so getReal returns null and onMapLoaded
        // must not be called.
        if (listener == null) {
            return;
        }

        mOnMapLoadedListener = new OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {
                listener.onMapLoaded();
            }
        };
    }

    @Override
    public void onMapLoaded() {
        // A direct call runs the same path as the SDK callback: first the SDK listener, then the
        // caller's listener.
        mOnMapLoadedListener.onMapLoaded();
    }

    @Override
    public OnMapLoadedListener getReal() {
        return mOnMapLoadedListener;
    }

    @Override
    public AOnMapLoadedListener setReal(OnMapLoadedListener real) {
        mOnMapLoadedListener = real;
        return this;
    }

}
