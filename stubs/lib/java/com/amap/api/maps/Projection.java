// Stand-in for the AMap SDK (com.amap.api.maps.Projection): Web Mercator between the camera's view
// of the map and screen pixels.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** world x, y in pixels at zoom 0 (a 256 px world) */
    static double x(LatLng p) {
        return (p.longitude + 180) / 360 * 256;
    }

    static double y(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
    }

    /** the point at world x, y */
    static LatLng latLng(double wx, double wy) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / 256)))), wx / 256 * 360 - 180);
    }

    /**
     * Tilt and bearing are ignored here, though AMap's projection follows them.
     */
    public Point toScreenLocation(LatLng p) {
        double k = Math.pow(2, camera.zoom);
        return new Point((int) Math.round(width / 2.0 + (x(p) - x(camera.target)) * k),
                (int) Math.round(height / 2.0 + (y(p) - y(camera.target)) * k));
    }

    public LatLng fromScreenLocation(Point pt) {
        double k = Math.pow(2, camera.zoom);
        return latLng(x(camera.target) + (pt.x - width / 2.0) / k, y(camera.target) + (pt.y - height / 2.0) / k);
    }

    public LatLngBounds getMapBounds(LatLng center, float zoom) {
        Projection p = new Projection(new CameraPosition(center, zoom, 0, 0), width, height);
        return new LatLngBounds(p.fromScreenLocation(new Point(0, height)), p.fromScreenLocation(new Point(width, 0)));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nl = fromScreenLocation(new Point(0, height)), nr = fromScreenLocation(new Point(width, height));
        LatLng fl = fromScreenLocation(new Point(0, 0)), fr = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nl, nr, fl, fr, new LatLngBounds(nl, fr));
    }
}
