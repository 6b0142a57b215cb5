/*
 * Declares the map surface that the fragment code drives: camera reads and moves, overlays added
 * from option objects that return handles, event listeners, traffic, zoom limits, padding and
 * custom styles, on top of the generic IMapReal<D, T> base. The fragment shows the expected order
 * of use. It reads getUiSettings and installs its own map-loaded listener as soon as a map is
 * obtained. It calls setMapCustomEnable(true) before each setCustomMapStylePath. It routes every
 * camera change through moveCamera or one of the animateCamera overloads.
 */
package dalradex.sdk.map.adapter.map;

import dalradex.sdk.map.adapter.map.callback.CaocaoCameraUpdateCallback;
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
import dalradex.sdk.map.lib_base.IMapReal;

import java.util.ArrayList;
import java.util.List;

public interface HCJMap<D, T> extends IMapReal<D, T> {
    CaocaoCameraPosition getCameraPosition();

    CaocaoUiSettings getUiSettings();

    HCJMapView getMapView();

    CaocaoProjection getProjection();

    HCJMap setMapView(HCJMapView mapView);

    HCJCircle addCircle(HCJCircleOptions circleOptions);

    CaocaoPolyline addPolyline(CaocaoPolylineOptions polylineOptions);

    CaocaoPolygon addPolygon(CaocaoPolygonOptions polygonOptions);

    CaocaoMarker addMarker(CaocaoMarkerOptions caocaoMarkerOptions);

    CaocaoMultiPointOverlay addMultiPointOverlay(CaocaoMultiPointOverlayOptions multiPointOverlayOptions);

    /**
     * moveToCenter is a flag the implementation reads; the returned list holds the marker handles
     * for the given options.
     */
    ArrayList<CaocaoMarker> addMarkers(ArrayList<CaocaoMarkerOptions> markerOptionsList, boolean moveToCenter);

    /**
     * After calling this, the fragment drops its own location-marker reference and clears its
     * element delegate, so implementations are expected to remove every overlay, including markers
     * it still tracks.
     */
    void clear();

    void moveCamera(CaocaoCameraUpdate cameraUpdate);

    void animateCamera(CaocaoCameraUpdate cameraUpdate);

    /**
     * The fragment picks this overload when a callback is given without a positive duration, the
     * three-argument form when both are given, and the one-argument form when no callback is
     * given.
     */
    void animateCamera(CaocaoCameraUpdate cameraUpdate, CaocaoCameraUpdateCallback callback);

    void animateCamera(CaocaoCameraUpdate cameraUpdate, long durationMs, CaocaoCameraUpdateCallback callback);

    void stopAnimation();

    void setOnMarkerClickListener(CaocaoOnMarkerClickListener markerClickListener);

    void setOnCameraChangeListener(CaocaoOnCameraChangeListener cameraChangeListener);

    void setOnMapLoadedListener(CaocaoOnMapLoadedListener mapLoadedListener);

    void setOnMapTouchListener(CaocaoOnMapTouchListener mapTouchListener);

    void setInfoWindowAdapter(CaocaoInfoWindowAdapter infoWindowAdapter);

    void setInfoWindowCloseListener(CaocaoInfoWindowCloseListener infoWindowCloseListener);

    boolean isTrafficEnabled();

    void setTrafficEnabled(boolean enabled);

    void setCustomMapStylePath(String stylePath);

    /**
     * The fragment calls this only for map type 1 and only when at least one of the four values is
     * non-empty, so the others may arrive as null.
     */
    void setGaodeCustomMapStylePath(String styleDataPath, String styleExtraDataPath, String styleTexturePath, String styleId);

    float getScalePerPixel();

    void setMaxZoomLevel(float zoomLevel);

    void setMinZoomLevel(float zoomLevel);

    void setMapCustomEnable(boolean enable);

    void setCaocaoMapGestureListener(CaocaoMapGestureListener mapGestureListener);

    List<CaocaoMarker> getMapScreenMarkers();

    void setMapPadding(int left, int top, int right, int bottom);

    void setPointToCenter(int x, int y);

    void reloadMap();
}
