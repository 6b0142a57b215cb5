/*
 * Listener contract for map gestures: down, up, taps, scroll, long press and fling arrive as float
 * screen coordinates, while click and long-click arrive as geographic HCJLatLng positions, plus a
 * stable-map signal.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoMapGestureMLListener<D,T> extends IMapReal<D,T>{
    void onDown(float x, float y);

    void onUp(float x, float y);

    void onSingleTap(float x, float y);

    void onDoubleTap(float x, float y);

    void onScroll(float x, float y);

    void onLongPress(float x, float y);

    void onFling(float x, float y);

    void onMapStable();

    void onMapClick(HCJLatLng latLng);

    void onMapLongClick(HCJLatLng latLng);
}
