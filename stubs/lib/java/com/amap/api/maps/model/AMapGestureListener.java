// Stand-in for the AMap SDK (com.amap.api.maps.model.AMapGestureListener).
package com.amap.api.maps.model;

/**
 * The map in this stub keeps such a listener but never calls it.
 */
public interface AMapGestureListener {
    void onDoubleTap(float x, float y);
    void onSingleTap(float x, float y);
    void onFling(float vx, float vy);
    void onScroll(float dx, float dy);
    void onLongPress(float x, float y);
    void onDown(float x, float y);
    void onUp(float x, float y);
    void onMapStable();
}
