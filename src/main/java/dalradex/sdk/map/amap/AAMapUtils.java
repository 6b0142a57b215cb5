/*
 * Adapts geometry helpers to AMap. Area and straight-line distance convert each HCJLatLng into an
 * AMap LatLng and delegate to AMapUtils. containsLocation runs its own point-in-polygon test: it
 * walks the polygon edges in radians with longitudes taken relative to each edge's start, and asks
 * intersects whether each edge lies at or below the point; an odd count means inside. The geodesic
 * flag picks great-circle edges (tanLatGC) or rhumb-line edges (mercatorLatRhumb). getInstance
 * lazily creates and shares one instance.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.adapter.map.utils.MathUtil;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.List;

public class AAMapUtils implements HCJMapUtils<AAMapUtils, AMapUtils> {

    private static AAMapUtils mMapUtils = null;

    private AAMapUtils() {

    }

    public static HCJMapUtils getInstance() {
        if (mMapUtils == null) {
            mMapUtils = new AAMapUtils();
        }
        return mMapUtils;
    }


    /**
     * Decides whether the edge from (lat1, 0) to (lat2, sphericalPathLngDiff) counts for a point
     * at latitude a and relative longitude b, all in radians; it is true when the point's latitude
     * is at or above the edge's latitude at b.
     */
    private static boolean intersects(double lat1, double lat2, double sphericalPathLngDiff, double a, double b, boolean geodesic) {
        double x;
        double lngDiff = b;
        // Rejects points outside the edge's longitude span: for span 0.2, b = 0 or 0.1 continues,
        // while b = 0.2, 0.3 or -0.1 returns false.
        if ((lngDiff >= 0.0D && lngDiff >= sphericalPathLngDiff) || (lngDiff < 0.0D && lngDiff < sphericalPathLngDiff)) {
            return false;
        } else if (a <= -1.5707963267948966D) {
            return false;
        } else if (lat1 <= -1.5707963267948966D) {
            return false;
        } else if (lat2 <= -1.5707963267948966D) {
            return false;
        } else if (lat1 >= 1.5707963267948966D) {
            return false;
        } else if (lat2 >= 1.5707963267948966D) {
            return false;
        } else if (sphericalPathLngDiff <= -3.141592653589793D) {
            return false;
        } else {
            // Straight-line latitude of the edge at b, used as a first estimate: lat1 = 0, lat2 =
            // 0.2, span 0.2, b = 0.1 gives 0.1.
            double clatRadians = (lat1 * (sphericalPathLngDiff - lngDiff) + lat2 * lngDiff) / sphericalPathLngDiff;
            // When both endpoints lie in one hemisphere, the estimate settles these two cases
            // without the trigonometric test.
            if ((lat1 >= 0.0D) && (lat2 >= 0.0D) && (a < clatRadians))
                return false;
            if ((lat1 <= 0.0D) && (lat2 <= 0.0D) && (a >= clatRadians))
                return true;
            // A point at or past the north pole is at or above every edge.
            if (a >= 1.5707963267948966D) {
                return true;
            } else {
                double aLng;
                double bLng;
                // lngDiff is reused to hold the edge's latitude measure at b: tan of latitude on
                // the great circle, or the interpolated MathUtil.mercator value on the rhumb line.
                if (geodesic) {
                    aLng = lat1;
                    bLng = lat2;
                    x = sphericalPathLngDiff;
                    lngDiff = tanLatGC(aLng, bLng, x, b);
                } else {
                    aLng = lat1;
                    bLng = lat2;
                    x = sphericalPathLngDiff;
                    lngDiff = mercatorLatRhumb(aLng, bLng, x, b);
                }
                // The point's latitude is compared in the same measure as the edge value.
                if (geodesic) {
                    return Math.tan(a) >= lngDiff;
                } else {
                    return MathUtil.mercator(a) >= lngDiff;
                }
            }
        }
    }

    /**
     * Interpolates linearly in longitude between the endpoints' MathUtil.mercator values; b = 0
     * gives lat1's value and b = span gives lat2's.
     */
    private static double mercatorLatRhumb(double lat1, double lat2, double sphericalPathLngDiff, double b) {
        return (MathUtil.mercator(lat1) * (sphericalPathLngDiff - b) + MathUtil.mercator(lat2) * b) / sphericalPathLngDiff;
    }

    /**
     * Tangent of latitude at relative longitude b on the great circle through both endpoints; b =
     * 0 reduces to tan(lat1) and b = span to tan(lat2).
     */
    private static double tanLatGC(double lat1, double lat2, double sphericalPathLngDiff, double b) {
        return (Math.tan(lat1) * Math.sin(sphericalPathLngDiff - b) + Math.tan(lat2) * Math.sin(b)) / Math.sin(sphericalPathLngDiff);
    }

    @Override
    public AMapUtils getReal() {
        return null;
    }

    @Override
    public AAMapUtils setReal(AMapUtils real) {
        return this;
    }

    @Override
    public float calculateArea(HCJLatLng hcjLatLng, HCJLatLng hcjLatLng1) {
        LatLng p1 = new LatLng(hcjLatLng.getLat(), hcjLatLng.getLng());
        LatLng p2 = new LatLng(hcjLatLng1.getLat(), hcjLatLng1.getLng());
        return com.amap.api.maps.AMapUtils.calculateArea(p1, p2);
    }

    @Override
    public float calculateLineDistance(HCJLatLng hcjLatLng, HCJLatLng hcjLatLng1) {
        LatLng p1 = new LatLng(hcjLatLng.getLat(), hcjLatLng.getLng());
        LatLng p2 = new LatLng(hcjLatLng1.getLat(), hcjLatLng1.getLng());
        return AMapUtils.calculateLineDistance(p1, p2);
    }

    /**
     * Copies the vertices in their original order into AMap LatLng objects before delegating.
     */
    @Override
    public float calculateArea(List<HCJLatLng> list) {
        List<LatLng> pList = new ArrayList<>();
        for (HCJLatLng hcjLatLng : list) {
            LatLng p = new LatLng(hcjLatLng.getLat(), hcjLatLng.getLng());
            pList.add(p);
        }
        return AMapUtils.calculateArea(pList);
    }

    @Override
    public boolean containsLocation(HCJLatLng point, List<HCJLatLng> polygon, boolean geodesic) {

        int numIntersects = 0;
        int numPoints = polygon.size();
        // An empty polygon contains no point.
        if (numPoints == 0) {
            return false;
        } else {
            double lat3 = Math.toRadians(point.lat);
            double lng3 = Math.toRadians(point.lng);
            // Starting from the last vertex makes the first edge the closing edge from last to
            // first vertex, so every edge is tested exactly once.
            HCJLatLng prev = polygon.get(numPoints - 1);
            double lat1 = Math.toRadians(prev.lat);
            double lng1 = Math.toRadians(prev.lng);

            for (HCJLatLng vertex : polygon) {
                // The point's longitude relative to the current edge's start, wrapped by
                // MathUtil.wrap into the range -π to π.
                double lng2 = MathUtil.wrap(lng3 - lng1, -3.141592653589793D, 3.141592653589793D);

                // A point lying exactly on a vertex counts as inside.
                if (lat3 == lat1 && lng2 == 0.0D) {
                    return true;
                }

                double lat2;

                lat2 = Math.toRadians(vertex.lat);
                double lng1Tmp = Math.toRadians(vertex.lng);
                // The edge's longitude span, wrapped the same way, so both values share one
                // reference longitude.
                double lng2Tmp = MathUtil.wrap(lng1Tmp - lng1, -3.141592653589793D, 3.141592653589793D);
                if (intersects(lat1, lat2, lng2Tmp, lat3, lng2, geodesic)) {
                    ++numIntersects;
                }

                // The end vertex becomes the start of the next edge.
                lat1 = lat2;
                lng1 = lng1Tmp;
            }

            // An odd count means inside: 1 or 3 gives true, 0 or 2 gives false.
            return (numIntersects & 1) != 0;
        }
    }

    @Override
    public double computeHeading(HCJLatLng from, HCJLatLng to) {
        return 0;
    }

    @Override
    public HCJLatLng computeOffset(HCJLatLng from, double distance, double heading) {
        return from;
    }
}
