/*
 * Bridges AMap map-touch events to a CaocaoOnMapTouchListener, passing each MotionEvent through
 * unchanged. getReal returns the SDK listener built in the constructor.
 */
package dalradex.sdk.map.amap;

import android.view.MotionEvent;

import com.amap.api.maps.AMap.OnMapTouchListener;

import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapTouchListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMapTouchMLListener;

public class AOnMapTouchListener implements CaocaoOnMapTouchMLListener<AOnMapTouchListener, OnMapTouchListener> {

    private OnMapTouchListener mOnMapTouchListener;

    public AOnMapTouchListener(final CaocaoOnMapTouchListener listener) {

        // A null listener leaves the SDK listener null, so getReal returns null and onTouch must
        // not be called.
        if (listener == null) {
            return;
        }

        mOnMapTouchListener = new OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                listener.onTouch(motionEvent);
            }
        };
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // A direct call goes through the SDK listener, so the caller's onTouch receives the same
        // MotionEvent object.
        mOnMapTouchListener.onTouch(motionEvent);
    }

    @Override
    public OnMapTouchListener getReal() {
        return mOnMapTouchListener;
    }

    @Override
    public AOnMapTouchListener setReal(OnMapTouchListener real) {
        mOnMapTouchListener = real;
        return this;
    }
}
