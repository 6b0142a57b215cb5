// Stand-in for the AMap SDK (com.amap.api.maps.CameraUpdate): a camera change, applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    LatLng target;
    float zoom = Float.NaN;
    LatLngBounds bounds;
    int width, height, left, right, top, bottom;
}
