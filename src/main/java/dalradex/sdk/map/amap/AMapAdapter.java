/*
 * Supplies the AMap SDK-backed objects behind the map-neutral HCJMapAdapter interface, so shared
 * map code can build options, animations, camera updates, bounds, fragments and listeners without
 * touching the SDK directly. Most factory methods construct a new A-prefixed implementation and
 * return it typed as the neutral interface. The listener and callback factories wrap the caller's
 * neutral listener in an object the SDK can call. In those cases the generic return type pairs
 * that wrapper with the SDK interface it stands in for. The class declares no fields, so calls are
 * independent of one another; the map utilities are the exception, since they come from a shared
 * accessor.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.animation.Animation;

import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.adapter.map.animation.CaocaoAlphaAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoAnimationSet;
import dalradex.sdk.map.adapter.map.animation.CaocaoRotateAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoScaleAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoTranslateAnimation;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoCameraUpdateCallback;
import dalradex.sdk.map.adapter.map.callback.CaocaoImageInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoInfoWindowAdapter;
import dalradex.sdk.map.adapter.map.callback.CaocaoInfoWindowCloseListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoMapGestureListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnCameraChangeListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapReadyCallback;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapTouchListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMarkerClickListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoAnimationMLListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoCameraUpdateMLCallback;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoImageInfoWindowMLAdapter;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoInfoWindowCloseMLListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoInfoWindowMLAdapter;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoMapGestureMLListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnCameraChangeMLListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMapLoadedMLListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMapReadyMLCallback;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMapTouchMLListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnMarkerClickMLListener;
import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptorFactory;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraPosition;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraUpdateFactory;
import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.adapter.map.model.CaocaoMarkerOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointItem;
import dalradex.sdk.map.adapter.map.model.CaocaoMultiPointOverlayOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoPointFactory;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygonOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoTextOptions;
import dalradex.sdk.map.adapter.map.model.HCJCircleOptions;
import dalradex.sdk.map.adapter.map.utils.HCJMapUtils;
import dalradex.sdk.map.amap.animation.AAlphaAnimation;
import dalradex.sdk.map.amap.animation.AAnimationSet;
import dalradex.sdk.map.amap.animation.ARotateAnimation;
import dalradex.sdk.map.amap.animation.AScaleAnimation;
import dalradex.sdk.map.amap.animation.ATranslateAnimation;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.mapentry.HCJMapEntry;

public class AMapAdapter extends HCJMapEntry implements HCJMapAdapter {
    @Override
    public CaocaoAlphaAnimation createAlphaAnimation(float start, float end) {
        return new AAlphaAnimation(start, end);
    }

    /**
     * The wrapper forwards marker animation events to the given neutral listener; the second type
     * argument names the SDK interface, Animation.AnimationListener, that the wrapper is paired
     * with.
     */
    @Override
    public CaocaoAnimationMLListener<AAnimationListener, Animation.AnimationListener> createAnimationListener(CaocaoAnimationListener animationListener) {
        return new AAnimationListener(animationListener);
    }

    @Override
    public CaocaoAnimationSet createAnimationSet() {
        return new AAnimationSet();
    }

    @Override
    public CaocaoBitmapDescriptorFactory createBitmapDescriptorFactoryOption() {
        return new ABitmapDescriptorFactory();
    }

    @Override
    public CaocaoOnCameraChangeMLListener createCameraChangeListener(CaocaoOnCameraChangeListener cameraChangeListener) {
        return new AOnCameraChangeListener(cameraChangeListener);
    }

    /**
     * The four values go straight through in target, zoom, tilt, bearing order, so callers must
     * pass them in that order.
     */
    @Override
    public CaocaoCameraPosition createCameraPosition(HCJLatLng target, float zoom, float tilt, float bearing) {
        return new ACameraPosition(target, zoom, tilt, bearing);
    }

    /**
     * Pairs the wrapper with AMap.CancelableCallback, the SDK's finish-or-cancel callback for
     * animated camera moves, so the neutral callback can be handed to the SDK through it.
     */
    @Override
    public CaocaoCameraUpdateMLCallback<ACameraUpdateCallback, com.amap.api.maps.AMap.CancelableCallback> createCameraUpdateCallback(CaocaoCameraUpdateCallback cameraUpdateCallback) {
        return new ACameraUpdateCallback(cameraUpdateCallback);
    }

    @Override
    public CaocaoCameraUpdateFactory createCameraUpdateFactoryOption() {
        return new ACameraUpdateFactory();
    }

    @Override
    public HCJCircleOptions createCircleOptions() {
        return new ACircleOptions();
    }

    @Override
    public CaocaoImageInfoWindowMLAdapter createImageInfoWindowAdapter(CaocaoImageInfoWindowAdapter infoWindowAdapter) {
        return new AImageInfoWindowAdapter(infoWindowAdapter);
    }

    /**
     * Java picks a constructor overload from the static type, so an image adapter arriving through
     * this base-typed parameter would otherwise reach the base-type constructor. The instanceof
     * check and cast route it to the image-aware AInfoWindowAdapter constructor instead. Every
     * other adapter takes the else branch, and so does null, since instanceof is false for null.
     */
    @Override
    public CaocaoInfoWindowMLAdapter<AInfoWindowAdapter, com.amap.api.maps.AMap.InfoWindowAdapter> createInfoWindowAdapter(CaocaoInfoWindowAdapter infoWindowAdapter) {
        if (infoWindowAdapter instanceof CaocaoImageInfoWindowAdapter){
            CaocaoImageInfoWindowAdapter wrapper = (CaocaoImageInfoWindowAdapter) infoWindowAdapter;
            return new AInfoWindowAdapter(wrapper);
        } else {
            return new AInfoWindowAdapter(infoWindowAdapter);
        }
    }

    @Override
    public CaocaoInfoWindowCloseMLListener createInfoWindowCloseListener(CaocaoInfoWindowCloseListener windowCloseListener) {
        return null;
    }

    /**
     * Two forms are offered: an empty bounds object, or one fixed by its southwest and northeast
     * corners. The corners must be passed in that argument order.
     */
    @Override
    public CaocaoLatLngBounds createLatLngBounds() {
        return new ALatLngBounds();
    }

    @Override
    public CaocaoLatLngBounds createLatLngBounds(HCJLatLng southwest, HCJLatLng northeast) {
        return new ALatLngBounds(southwest, northeast);
    }

    @Override
    public CaocaoLatLngBounds.Builder createLatLngBoundsBuilder() {
        return new ALatLngBounds.Builder();
    }

    /**
     * Each call yields a new fragment; its element delegate is looked up per fragment instance
     * through AMapElementDelegate.getInstance, so separate fragments get separate delegates.
     */
    @Override
    public HCJMapFragment createMapFragment() {
        return new AMapFragment();
    }

    /**
     * The wrapper forwards SDK gesture events to the neutral listener; its type argument pairs it
     * with AMapGestureListener.
     */
    @Override
    public CaocaoMapGestureMLListener<AAMapGestureListener, AMapGestureListener> createMapGestureListener(CaocaoMapGestureListener mapGestureListener) {
        return new AAMapGestureListener(mapGestureListener);
    }

    /**
     * Returns whatever AAMapUtils.getInstance() yields rather than constructing a new object.
     * AMapElementDelegate.calculateLineDistance goes through the same accessor.
     */
    @Override
    public HCJMapUtils createMapUtils() {
        return AAMapUtils.getInstance();
    }

    @Override
    public CaocaoOnMapReadyMLCallback createOnMapReadyCallback(CaocaoOnMapReadyCallback mapReadyCallback) {
        return null;
    }

    @Override
    public CaocaoMarkerOptions createMarkerOption() {
        return new AMarkerOptions();
    }

    @Override
    public CaocaoMultiPointItem createMultiPointItem(HCJLatLng latLng) {
        return new AMultiPointItem(latLng);
    }

    @Override
    public CaocaoMultiPointOverlayOptions createMultiPointOverlayOptions() {
        return new AMultiPointOverlayOptions();
    }

    @Override
    public CaocaoOnMapLoadedMLListener createOnMapLoadedListener(CaocaoOnMapLoadedListener onMapLoadedListener) {
        return new AOnMapLoadedListener(onMapLoadedListener);
    }

    @Override
    public CaocaoOnMapTouchMLListener createOnMapTouchListener(CaocaoOnMapTouchListener mapTouchListener) {
        return new AOnMapTouchListener(mapTouchListener);
    }

    @Override
    public CaocaoOnMarkerClickMLListener createOnMarkerClickListener(CaocaoOnMarkerClickListener markerClickListener) {
        return new AOnMarkerClickListener(markerClickListener);
    }

    @Override
    public CaocaoPointFactory createPointFactory() {
        return new APointFactory();
    }

    /**
     * This deprecated factory returns multi-point overlay options, the same type
     * createMultiPointOverlayOptions builds, not polygon options. Callers wanting polygon options
     * go through createPolygonOptions2, which returns APolygonOptions.
     */
    @Override
    @Deprecated
    public CaocaoMultiPointOverlayOptions createPolygonOptions() {
        return new AMultiPointOverlayOptions();
    }

    @Override
    public CaocaoPolygonOptions createPolygonOptions2() {
        return new APolygonOptions();
    }

    @Override
    public CaocaoPolylineOptions createPolylineOption() {
        return new APolylineOptions();
    }

    @Override
    public CaocaoRotateAnimation createRotateAnimation(float start, float end) {
        return new ARotateAnimation(start, end);
    }

    /**
     * The scale factors are passed through in startX, startY, endX, endY order without reordering.
     */
    @Override
    public CaocaoScaleAnimation createScaleAnimation(float startX, float startY, float endX, float endY) {
        return new AScaleAnimation(startX, startY, endX, endY);
    }

    @Override
    public CaocaoTextOptions createTextOption() {
        return new ATextOptions();
    }

    /**
     * Only the destination is given. AMapFragment.showMyLocationMarker builds the same class
     * directly to move its location marker to a new point.
     */
    @Override
    public CaocaoTranslateAnimation createTranslateAnimation(HCJLatLng toLatLng) {
        return new ATranslateAnimation(toLatLng);
    }
}
