/*
 * Wraps a platform-neutral gesture listener so the AMap SDK can drive it. The constructor builds
 * an anonymous AMap listener that passes each gesture to the supplied listener. The wrapper's own
 * gesture methods call back through that AMap listener, so a call on the wrapper reaches the same
 * neutral listener. getReal hands the AMap listener to the map SDK, and setReal swaps it,
 * redirecting the wrapper's calls to the replacement.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.AMapGestureListener;

import dalradex.sdk.map.adapter.map.callback.CaocaoMapGestureListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoMapGestureMLListener;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class AAMapGestureListener implements CaocaoMapGestureMLListener<AAMapGestureListener, AMapGestureListener> {

    /**
     * The AMap-side listener, built by the constructor or replaced through setReal; every
     * forwarding gesture method of this class delegates to it.
     */
    private AMapGestureListener mAMapGestureListener;

    /**
     * With a null argument the constructor returns early and leaves the field null, so getReal
     * then yields null.
     */
    public AAMapGestureListener(final CaocaoMapGestureListener gestureListener) {
        if (gestureListener == null) {
            return;
        }
        // Each override passes its two float arguments unchanged to the same-named method of the
        // captured neutral listener.
        mAMapGestureListener = new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {
                gestureListener.onDoubleTap(v, v1);
            }

            @Override
            public void onDown(float v, float v1) {
                gestureListener.onDown(v, v1);
            }

            @Override
            public void onFling(float v, float v1) {
                gestureListener.onFling(v, v1);
            }

            @Override
            public void onLongPress(float v, float v1) {
                gestureListener.onLongPress(v, v1);
            }

            @Override
            public void onMapStable() {
                gestureListener.onMapStable();
            }

            @Override
            public void onScroll(float v, float v1) {
                gestureListener.onScroll(v, v1);
            }

            @Override
            public void onSingleTap(float v, float v1) {
                gestureListener.onSingleTap(v, v1);
            }

            @Override
            public void onUp(float v, float v1) {
                gestureListener.onUp(v, v1);
            }
        };
    }


    @Override
    public void onDoubleTap(float v, float v1) {
        mAMapGestureListener.onDoubleTap(v, v1);
    }

    @Override
    public void onDown(float v, float v1) {
        mAMapGestureListener.onDown(v, v1);
    }

    @Override
    public void onFling(float v, float v1) {
        mAMapGestureListener.onFling(v, v1);
    }

    @Override
    public void onLongPress(float v, float v1) {
        mAMapGestureListener.onLongPress(v, v1);
    }

    @Override
    public void onMapClick(HCJLatLng hcjLatLng) {

    }

    @Override
    public void onMapLongClick(HCJLatLng hcjLatLng) {

    }

    @Override
    public void onMapStable() {
        mAMapGestureListener.onMapStable();
    }

    @Override
    public void onScroll(float v, float v1) {
        mAMapGestureListener.onScroll(v, v1);
    }

    @Override
    public void onSingleTap(float v, float v1) {
        mAMapGestureListener.onSingleTap(v, v1);
    }

    @Override
    public void onUp(float v, float v1) {
        mAMapGestureListener.onUp(v, v1);
    }

    /**
     * Returns the listener that is registered with the AMap SDK.
     */
    @Override
    public AMapGestureListener getReal() {
        return mAMapGestureListener;
    }

    @Override
    public AAMapGestureListener setReal(AMapGestureListener AMapGestureListener) {
        mAMapGestureListener = AMapGestureListener;
        return this;
    }
}
