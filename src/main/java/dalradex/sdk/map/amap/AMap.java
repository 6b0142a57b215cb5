/*
 * Implements the map-neutral map interface on top of an AMap SDK map. setMapView must come first,
 * because it unwraps the view to an SDK MapView and takes its map, and nearly every other method
 * dereferences that map. Options and updates arrive as wrappers whose getReal is cast to the SDK
 * type. SDK results such as markers, circles, projections and camera positions leave wrapped in
 * fresh A-prefixed objects. Listeners and callbacks are adapted the same way, with one new wrapper
 * per registration.
 */
package dalradex.sdk.map.amap;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.adapter.map.HCJMapView;
import dalradex.sdk.map.adapter.map.callback.CaocaoCameraUpdateCallback;
import dalradex.sdk.map.adapter.map.callback.CaocaoImageInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoInfoWindowCloseListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoMapGestureListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnCameraChangeListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapTouchListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMarkerClickListener;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraPosition;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraUpdate;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.adapter.map.model.CaocaoMarkerOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointOverlay;
import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointOverlayOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygon;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygonOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoPolyline;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoProjection;
import dalradex.sdk.map.adapter.map.model.CaocaoUiSettings;
import dalradex.sdk.map.adapter.map.model.HCJCircle;
import dalradex.sdk.map.adapter.map.model.HCJCircleOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements HCJMap<AMap, com.amap.api.maps.AMap> {
    /**
     * In expressions inside this class, the name AMap means this field and not the enclosing
     * class, because a variable in scope obscures a type of the same name. Calls such as
     * AMap.reloadMap() therefore go to the SDK map instance.
     */
    private com.amap.api.maps.AMap AMap;
    private MapView AMapView;
    /**
     * Kept so getMapView returns the same wrapper that was supplied rather than a new one.
     */
    private HCJMapView mMapView;

    @Override
    public HCJMap setMapView(HCJMapView mapView) {
        mMapView = mapView;
        // The view's getReal must be an AMap MapView, otherwise a ClassCastException is thrown
        // before any map is stored.
        AMapView = (MapView) mMapView.getReal();
        // setReal is reused so the map field is assigned in one place, and getReal afterwards
        // returns this SDK map.
        setReal(AMapView.getMap());
        return this;
    }

    @Override
    public com.amap.api.maps.AMap getReal() {
        return AMap;
    }

    @Override
    public AMap setReal(com.amap.api.maps.AMap realT) {
        AMap = realT;
        return this;
    }

    @Override
    public void reloadMap() {
        AMap.reloadMap();
    }

    @Override
    public void moveCamera(CaocaoCameraUpdate update) {
        // Only updates whose getReal is an SDK CameraUpdate can be applied; any other kind fails
        // the cast.
        AMap.moveCamera((CameraUpdate) update.getReal());
    }

    @Override
    public void animateCamera(CaocaoCameraUpdate update, long duration, CaocaoCameraUpdateCallback callback) {
        // The neutral callback is adapted to the SDK callback type through a new wrapper, and
        // duration is passed through unchanged.
        ACameraUpdateCallback acameraupdateback = new ACameraUpdateCallback(callback);
        AMap.animateCamera((CameraUpdate) update.getReal(), duration, acameraupdateback.getReal());
    }

    @Override
    public void animateCamera(CaocaoCameraUpdate update, CaocaoCameraUpdateCallback callback) {
        ACameraUpdateCallback acameraupdateback = new ACameraUpdateCallback(callback);
        AMap.animateCamera((CameraUpdate) update.getReal(), acameraupdateback.getReal());
    }

    @Override
    public void animateCamera(CaocaoCameraUpdate update) {
        AMap.animateCamera((CameraUpdate) update.getReal());
    }

    @Override
    public void setMaxZoomLevel(float zoom) {
        AMap.setMaxZoomLevel(zoom);
    }

    @Override
    public void setMinZoomLevel(float zoom) {
        AMap.setMinZoomLevel(zoom);
    }

    @Override
    public void stopAnimation() {
        AMap.stopAnimation();
    }

    @Override
    public void setOnCameraChangeListener(CaocaoOnCameraChangeListener cameralistener) {
        // Each registration builds a new wrapper around the neutral listener and hands its SDK
        // form to the map. The map-loaded, marker-click, gesture and touch listeners below follow
        // the same pattern.
        AOnCameraChangeListener onCameraChangeListener = new AOnCameraChangeListener(cameralistener);
        AMap.setOnCameraChangeListener(onCameraChangeListener.getReal());
    }

    @Override
    public void setOnMapLoadedListener(CaocaoOnMapLoadedListener onMapLoadedListener) {
        AOnMapLoadedListener onmapLoadedlistener = new AOnMapLoadedListener(onMapLoadedListener);
        AMap.setOnMapLoadedListener(onmapLoadedlistener.getReal());
    }

    @Override
    public CaocaoCameraPosition getCameraPosition() {
        CameraPosition cameraPosition = AMap.getCameraPosition();
        // A fresh wrapper is made on each call around whatever position the SDK reports at that
        // moment.
        return new ACameraPosition().setReal(cameraPosition);
    }

    @Override
    public void setOnMarkerClickListener(CaocaoOnMarkerClickListener onMarkerClickListener) {
        AOnMarkerClickListener onMarkerClickListener1 = new AOnMarkerClickListener(onMarkerClickListener);
        AMap.setOnMarkerClickListener(onMarkerClickListener1.getReal());
    }

    @Override
    public void setInfoWindowCloseListener(CaocaoInfoWindowCloseListener closeListener) {
    }

    @Override
    public void setCaocaoMapGestureListener(CaocaoMapGestureListener mapGestureListener) {
        AAMapGestureListener amapGestureListener = new AAMapGestureListener(mapGestureListener);
        AMap.setAMapGestureListener(amapGestureListener.getReal());
    }

    @Override
    public void setPointToCenter(int x, int y) {
        // The screen pixel coordinates are passed straight to the SDK without conversion.
        AMap.setPointToCenter(x, y);
    }

    @Override
    public void setOnMapTouchListener(CaocaoOnMapTouchListener mOnMapTouchListener) {
        AOnMapTouchListener amapTouchListener = new AOnMapTouchListener(mOnMapTouchListener);
        AMap.setOnMapTouchListener(amapTouchListener.getReal());
    }

    @Override
    public void setMapCustomEnable(boolean enable) {
        // Logs an error that points callers to setGaodeCustomMapStylePath and leaves the map style
        // unchanged, and setCustomMapStylePath below does the same.
        Log.e("caocao_map", "高德地图样式无法使用改api,请使用 setGaodeCustomMapStylePath");
    }

    @Override
    public void setCustomMapStylePath(String customMapStylePath) {
        Log.e("caocao_map", "高德地图样式无法使用改api,请使用 setGaodeCustomMapStylePath");
    }

    @Override
    public void setGaodeCustomMapStylePath(String dataPath, String extraPath, String texturePath,String styleId) {
        CustomMapStyleOptions options = new CustomMapStyleOptions();
        // Styling is switched on whichever of the paths below are present.
        options.setEnable(true);
        // TextUtils.isEmpty treats null and "" alike, so only supplied values are set. For
        // example, a dataPath with a null extra path, texture path and style id applies just the
        // data file.
        if (!TextUtils.isEmpty(dataPath)) {
            options.setStyleDataPath(dataPath);
        }
        if (!TextUtils.isEmpty(extraPath)) {
            options.setStyleExtraPath(extraPath);
        }
        if (!TextUtils.isEmpty(texturePath)) {
            options.setStyleTexturePath(texturePath);
        }
        if(!TextUtils.isEmpty(styleId)){
            options.setStyleId(styleId);
        }

        AMap.setCustomMapStyle(options);
    }

    @Override
    public CaocaoUiSettings getUiSettings() {
        UiSettings uiSettings = AMap.getUiSettings();
        return new AUiSettings().setReal(uiSettings);
    }

    @Override
    public float getScalePerPixel() {
        return AMap.getScalePerPixel();
    }

    @Override
    public void setMapPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setInfoWindowAdapter(CaocaoInfoWindowAdapter infoWindowAdapter) {
        // Dispatch is by runtime type: an image adapter is cast so the image constructor of
        // AInfoWindowAdapter is chosen. Anything else goes to the plain constructor, including
        // null, which results in null being passed to the map.
        AInfoWindowAdapter aInfoWindowAdapter = null;
        if(infoWindowAdapter instanceof CaocaoImageInfoWindowAdapter){
            CaocaoImageInfoWindowAdapter adapter = (CaocaoImageInfoWindowAdapter) infoWindowAdapter;
            aInfoWindowAdapter = new AInfoWindowAdapter( adapter);
        }else{
            aInfoWindowAdapter = new AInfoWindowAdapter(infoWindowAdapter);
        }
        AMap.setInfoWindowAdapter(aInfoWindowAdapter.getReal());
    }

    @Override
    public void clear() {
        AMap.clear();
    }

    @Override
    public void setTrafficEnabled(boolean trafficEnabled) {
        AMap.setTrafficEnabled(trafficEnabled);
    }

    @Override
    public boolean isTrafficEnabled() {
        return AMap.isTrafficEnabled();
    }

    @Override
    public CaocaoProjection getProjection() {
        AProjection aProjection = new AProjection();
        return aProjection.setReal(AMap.getProjection());
    }

    @Override
    public HCJMapView getMapView() {
        return mMapView;
    }

    @Override
    public ArrayList<CaocaoMarker> addMarkers(ArrayList<CaocaoMarkerOptions> markerOptionsList, boolean moveToCenter) {
        // Returns null, not an empty list, both for null or empty input and when the SDK adds
        // nothing, so callers must check for null.
        if (markerOptionsList == null || markerOptionsList.size() == 0) return null;
        ArrayList<MarkerOptions> options = new ArrayList<>();
        for (CaocaoMarkerOptions tmp : markerOptionsList) {
            // Every options wrapper must hold an SDK MarkerOptions, or the cast throws before
            // anything is added to the map.
            options.add((MarkerOptions) tmp.getReal());
        }
        ArrayList<Marker> list = AMap.addMarkers(options, moveToCenter);
        if (list == null || list.size() == 0) return null;
        ArrayList<CaocaoMarker> result = new ArrayList<>();
        for (Marker tmp : list) {
            // Results keep the order of the list the SDK returned, one new AMarker per SDK marker.
            result.add(new AMarker().setReal(tmp));
        }
        return result;
    }

    @Override
    public List<CaocaoMarker> getMapScreenMarkers() {
        List<Marker> list = AMap.getMapScreenMarkers();
        // Unlike addMarkers, an empty SDK list comes back as an empty list, and only a null list
        // gives null.
        if(list == null) return null;
        List<CaocaoMarker> result = new ArrayList<>();
        for (Marker tmp : list) {
            result.add(new AMarker().setReal(tmp));
        }
        return result;
    }

    @Override
    public CaocaoMultiPointOverlay addMultiPointOverlay(CaocaoMultiPointOverlayOptions multiPointOverlayOptions) {
        // The options must wrap SDK MultiPointOverlayOptions, and the overlay the SDK returns is
        // wrapped in a new AMultiPointOverlay.
        MultiPointOverlay multiPointOverlay = AMap.addMultiPointOverlay((MultiPointOverlayOptions) multiPointOverlayOptions.getReal());
        AMultiPointOverlay aMultiPointOverlay = new AMultiPointOverlay();
        return aMultiPointOverlay.setReal(multiPointOverlay);
    }

    @Override
    public HCJCircle addCircle(HCJCircleOptions circleOptions) {
        // As with markers, polygons and polylines below, the options' getReal must be the matching
        // SDK options type, and the SDK object returned is wrapped in a new A-prefixed instance.
        Circle circle = AMap.addCircle((CircleOptions) circleOptions.getReal());
        ACircle aCircle = new ACircle();
        return aCircle.setReal(circle);
    }

    @Override
    public CaocaoMarker addMarker(CaocaoMarkerOptions markerOptions) {
        Marker marker = AMap.addMarker((MarkerOptions) markerOptions.getReal());
        AMarker aMarker = new AMarker();
        return aMarker.setReal(marker);
    }

    @Override
    public CaocaoPolygon addPolygon(CaocaoPolygonOptions polygonOptions) {
        Polygon polygon = AMap.addPolygon((PolygonOptions) polygonOptions.getReal());
        APolygon aPolygon = new APolygon();
        return aPolygon.setReal(polygon);
    }

    @Override
    public CaocaoPolyline addPolyline(CaocaoPolylineOptions polylineOptions) {
        Polyline polyline = AMap.addPolyline((PolylineOptions) polylineOptions.getReal());
        APolyline aPolyline = new APolyline();
        return aPolyline.setReal(polyline);
    }
}
