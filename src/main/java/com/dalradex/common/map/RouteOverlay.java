/*
 * Draws a route overlay through the map adapter: start and end markers, required and optional
 * waypoint markers, and polylines. It also moves or animates the camera to fit the route or the
 * markers. Everything added is recorded in the marker fields and lists so clear can remove it all
 * later. Callers set the points first, then add markers and fit the camera; markPassedPoints later
 * swaps icons for points that have been reached. map is protected and must be set before markers
 * or polylines are added.
 */
package com.dalradex.common.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.dalradex.common.bean.TargetPoints;

import app.resources.DrawableIds;
import app.util.DensityUtil;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.adapter.map.model.CaocaoPolyline;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RouteOverlay  {

    protected HCJLatLng startPoint;
    protected HCJLatLng endPoint;
    /**
     * Public and stored by reference through setPoints; the two route-fitting camera methods read
     * it.
     */
    public List<HCJLatLng> points;
    protected HCJMapAdapter mapAdapter;
    /**
     * Camera methods return early while this is null; the add methods call it directly and expect
     * it set.
     */
    protected HCJMap map;
    protected CaocaoMarker startMarker, endMarker;
    /**
     * Every marker and polyline added is recorded here so clear can remove them all from the map.
     */
    protected List<CaocaoMarker> requiredMarkers = new ArrayList<>();
    protected List<CaocaoMarker> optionalMarkers = new ArrayList<>();
    protected List<CaocaoPolyline> polylines = new ArrayList<>();
    private float lineWidth = 5f;
    private String defaultColorHex = "#139AFF";
    /**
     * Parsed by getLineColor on every call; an unparsable value falls back to the same literal as
     * defaultColorHex.
     */
    private String lineColorHex = "#139AFF";
    private Context context;
    private Bitmap endBitmap, optionalBitmap, passedBitmap, requiredBitmap;




    public RouteOverlay(Context context) {
        this.context=context;
        mapAdapter= HCJMapEntry.getInstance();
    }

    /**
     * Recycles each bitmap that is set and nulls its field, so a second call does nothing.
     */
    private void recycleBitmaps() {
        if (endBitmap != null) {
            endBitmap.recycle();
            endBitmap = null;
        }

        if (optionalBitmap != null) {
            optionalBitmap.recycle();
            optionalBitmap = null;
        }

        if (passedBitmap != null) {
            passedBitmap.recycle();
            passedBitmap = null;
        }

        if (requiredBitmap != null) {
            requiredBitmap.recycle();
            requiredBitmap = null;
        }
    }

    /**
     * Moves the camera at once so the start point, end point and every route point fit in view
     * with the same padding on all sides; does nothing without a map or route points.
     */
    public void moveToBounds(int padding) {
        if (map == null) return;

        if (points == null || points.isEmpty()) return;

        CaocaoLatLngBounds.Builder builder = mapAdapter.createLatLngBoundsBuilder();

        if (startPoint != null) {
            HCJLatLng boundsLatLng=new HCJLatLng(startPoint.getLat(),startPoint.getLng());
            builder.include(boundsLatLng);
        }

        if (endPoint != null){
            HCJLatLng boundsLatLng=new HCJLatLng(endPoint.getLat(),endPoint.getLng());
            builder.include(boundsLatLng);
        }

        for (HCJLatLng point : points){
            builder.include(point);
        }

        CaocaoLatLngBounds bounds = builder.build();
        // A null bounds from the builder leaves the camera where it is.
        if (bounds == null) return;

        map.moveCamera(mapAdapter.createCameraUpdateFactoryOption().newLatLngBounds(bounds, padding));
    }

    /**
     * Each create*Icon call builds a new descriptor from a drawable resource; any exception is
     * printed and becomes null, which callers use to skip adding a marker.
     */
    protected CaocaoBitmapDescriptor createEndIcon() {
        try {
            return mapAdapter.createBitmapDescriptorFactoryOption().fromResource(DrawableIds.ic_end_marker);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected CaocaoBitmapDescriptor createOptionalIcon() {
        try {
            return mapAdapter.createBitmapDescriptorFactoryOption().fromResource(DrawableIds.ic_optional_point);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected CaocaoBitmapDescriptor createPassedIcon() {
        try {
            return mapAdapter.createBitmapDescriptorFactoryOption().fromResource(DrawableIds.ic_passed_point);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected CaocaoBitmapDescriptor createRequiredIcon() {
        try {
            return mapAdapter.createBitmapDescriptorFactoryOption().fromResource(DrawableIds.ic_required_point);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getLineWidth() {
        // Computed from lineWidth (5) with the stored context through DensityUtil.dp2px on every
        // call; nothing is cached.
        return DensityUtil.dp2px(lineWidth,context);
    }

    protected CaocaoBitmapDescriptor createStartIcon() {
        try {
            return mapAdapter.createBitmapDescriptorFactoryOption().fromResource(DrawableIds.ic_start_marker);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Color.parseColor throws on an unrecognised string; the catch turns that into the default
     * colour so drawing can go on.
     */
    public int getLineColor() {
        int color;
        try {
            color = Color.parseColor(lineColorHex);
        } catch (Exception e) {
            e.printStackTrace();
            color = Color.parseColor("#139AFF");
        }
        return color;
    }

    /**
     * Removes every tracked marker and polyline from the map and empties the lists, so the overlay
     * can be drawn again from scratch; bitmaps are released last.
     */
    public void clear() {
        if (startMarker != null) startMarker.remove();

        if (endMarker != null) endMarker.remove();

        for (CaocaoMarker marker : requiredMarkers) {
            marker.remove();
        }

        for (CaocaoMarker marker : optionalMarkers) {
            marker.remove();
        }

        for (CaocaoPolyline polyline : polylines) {
            polyline.remove();
        }

        requiredMarkers.clear();
        optionalMarkers.clear();
        polylines.clear();

        recycleBitmaps();
    }

    public void moveToLatLngZoom(HCJLatLng location, float zoom) {
        if (map == null) return;

        map.moveCamera(mapAdapter.createCameraUpdateFactoryOption().newLatLngZoom(location, zoom));
    }

    public void addRequiredMarker(HCJLatLng location,boolean isPass) {
        if (location == null) return;

        // The required icon is built here only to test that it loads; the marker then gets a fresh
        // passed or required icon.
        if (createRequiredIcon() == null) return;

        requiredMarkers.add(map.addMarker(mapAdapter.createMarkerOption().position(location).icon(isPass?createPassedIcon(): createRequiredIcon())));
    }

    public void setStartPoint(HCJLatLng startPoint) {
        this.startPoint = startPoint;
    }

    /**
     * Same framing as moveToBounds, but animated and with separate padding for each side.
     */
    public void animateToBoundsPadding(int left, int top, int right, int bottom) {
        if (map == null) return;

        if (points == null || points.isEmpty()) return;

        CaocaoLatLngBounds.Builder builder = mapAdapter.createLatLngBoundsBuilder();

        if (startPoint != null ){
            HCJLatLng boundsLatLng=new HCJLatLng(startPoint.getLat(),startPoint.getLng());
            builder.include(boundsLatLng);
        } 

        if (endPoint != null)   {
            HCJLatLng boundsLatLng=new HCJLatLng(endPoint.getLat(),endPoint.getLng());
            builder.include(boundsLatLng);
        } 

        for (HCJLatLng point : points) {
            builder.include(point);
        }

        CaocaoLatLngBounds bounds = builder.build();
        if (bounds == null) return;

        map.animateCamera(mapAdapter.createCameraUpdateFactoryOption().newLatLngBoundsRect(bounds, left, top, right, bottom));
    }

    /**
     * Frames the waypoint markers plus startLatLng, not the route line; a latitude of exactly 0.0
     * counts as no position, and the camera does not move.
     */
    public void animateToFitMarkers(HCJLatLng startLatLng, int padding) {
        if (map == null) return;

        if (startLatLng == null || startLatLng.getLat() == 0.0) return;

        CaocaoLatLngBounds.Builder builder = mapAdapter.createLatLngBoundsBuilder();

        if (requiredMarkers != null) {
            for (CaocaoMarker marker : requiredMarkers){
                HCJLatLng boundsLatLng=new HCJLatLng(marker.getPosition().getLat(),marker.getPosition().getLng());
                builder.include(boundsLatLng);
            }
        }

        if (optionalMarkers != null) {
            for (CaocaoMarker marker : optionalMarkers){
                HCJLatLng boundsLatLng=new HCJLatLng(marker.getPosition().getLat(),marker.getPosition().getLng());
                builder.include(boundsLatLng);
            }
        }

        builder.include(startLatLng);

        CaocaoLatLngBounds bounds = builder.build();
        if (bounds == null) return;

        map.animateCamera(mapAdapter.createCameraUpdateFactoryOption().newLatLngBounds(bounds, padding));
    }

    public void animateToLatLngZoom(HCJLatLng location, float zoom) {
        if (map == null) return;

        map.animateCamera(mapAdapter.createCameraUpdateFactoryOption().newLatLngZoom(location, zoom));
    }

    /**
     * Call after setStartPoint and setEndPoint once map is set; a missing point or an icon that
     * fails to load skips that marker.
     */
    public void addStartEndMarkers() {
        if (startPoint != null && createStartIcon() != null) {
            startMarker = map.addMarker(mapAdapter.createMarkerOption().position(startPoint).icon(createStartIcon()));
        }

        if (endPoint != null && createEndIcon() != null) {
            endMarker = map.addMarker(mapAdapter.createMarkerOption().position(endPoint).icon(createEndIcon()));
        }
    }

    public void addOptionalMarker(HCJLatLng location,boolean isPass) {
        if (location == null) return;

        if (createOptionalIcon() == null) return;

        optionalMarkers.add(map.addMarker(mapAdapter.createMarkerOption().position(location).icon(isPass?createPassedIcon():createOptionalIcon())));
    }

    /**
     * For each reached point, any optional or required marker at exactly the same coordinates gets
     * a newly built passed icon.
     */
    public void markPassedPoints(Set<TargetPoints> points) {
        if (points == null || points.isEmpty()) return;

        if (optionalMarkers == null && requiredMarkers == null) return;

        for (TargetPoints point : points) {
            for (CaocaoMarker marker : optionalMarkers) {
                // Comparing bit patterns means a match needs identical doubles: there is no
                // tolerance, NaN matches NaN, and 0.0 does not match -0.0.
                if (Double.doubleToLongBits(point.getLat()) == Double.doubleToLongBits(marker.getPosition().getLat()) && Double.doubleToLongBits(point.getLng()) == Double.doubleToLongBits(marker.getPosition().getLng())) {
                    marker.setIcon(createPassedIcon());
                }
            }

            for (CaocaoMarker marker : requiredMarkers) {
                if (Double.doubleToLongBits(point.getLat()) == Double.doubleToLongBits(marker.getPosition().getLat()) && Double.doubleToLongBits(point.getLng()) == Double.doubleToLongBits(marker.getPosition().getLng())) {
                    marker.setIcon(createPassedIcon());
                }
            }
        }
    }

    /**
     * Tracks the new polyline so clear removes it; null options or a null result from the map adds
     * nothing to the list.
     */
    protected CaocaoPolyline addPolyline(CaocaoPolylineOptions options) {
        if (options == null) return null;

        CaocaoPolyline polyline = map.addPolyline(options);

        if (polyline != null) {
            polylines.add(polyline);
        }

        return polyline;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up in the next bounds fit.
     */
    public void setPoints(List<HCJLatLng> points) {
        this.points = points;
    }

    public void setEndPoint(HCJLatLng endPoint) {
        this.endPoint = endPoint;
    }
}
