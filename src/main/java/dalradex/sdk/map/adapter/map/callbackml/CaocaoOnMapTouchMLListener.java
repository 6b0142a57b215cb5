/*
 * Listener contract that forwards each Android MotionEvent touching the map to the implementer.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import android.view.MotionEvent;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoOnMapTouchMLListener<D,T> extends IMapReal<D,T> {

    public void onTouch(MotionEvent event);
}
