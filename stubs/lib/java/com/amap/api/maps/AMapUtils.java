// Stand-in for the AMap SDK (com.amap.api.maps.AMapUtils): distances and areas on the sphere.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class AMapUtils {
    private static final double R = 6371000.79;

    /** great-circle distance in metres */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * R * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** area in square metres of the box with the two points as opposite corners */
    public static float calculateArea(LatLng a, LatLng b) {
        return (float) Math.abs(R * R * Math.toRadians(b.longitude - a.longitude)
                * (Math.sin(Math.toRadians(b.latitude)) - Math.sin(Math.toRadians(a.latitude))));
    }

    /** area in square metres of the polygon */
    public static float calculateArea(List<LatLng> ps) {
        double sum = 0;
        for (int i = 0, n = ps.size(); i < n && n > 2; i++) {
            LatLng p = ps.get(i), q = ps.get((i + 1) % n);
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return (float) Math.abs(sum * R * R / 2);
    }
}
