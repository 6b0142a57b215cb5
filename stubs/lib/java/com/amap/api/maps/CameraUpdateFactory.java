// Stand-in for the AMap SDK (com.amap.api.maps.CameraUpdateFactory).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Only these factories exist in this stub; AMap also offers others, such as zoomIn, zoomOut and
 * newCameraPosition.
 */
public final class CameraUpdateFactory {

    public static CameraUpdate changeLatLng(LatLng target) {
        CameraUpdate u = new CameraUpdate();
        u.target = target;
        return u;
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        CameraUpdate u = changeLatLng(target);
        u.zoom = zoom;
        return u;
    }

    public static CameraUpdate zoomTo(float zoom) {
        CameraUpdate u = new CameraUpdate();
        u.zoom = zoom;
        return u;
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        CameraUpdate u = newLatLngBounds(bounds, padding);
        u.width = width;
        u.height = height;
        return u;
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        CameraUpdate u = new CameraUpdate();
        u.bounds = bounds;
        u.left = left;
        u.right = right;
        u.top = top;
        u.bottom = bottom;
        return u;
    }
}
