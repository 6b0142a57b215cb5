/*
 * Declares a single factory through which callers obtain every map-related object: the map
 * fragment, utilities, overlay option builders, bitmap and point factories, animations, camera
 * positions, bounds and multi-point items. Its later methods each take an interface from the
 * callback package and return the callbackml type for the same events. Because all these objects
 * come from one instance, choosing the implementation fixes the concrete type of everything
 * created through it.
 */
package dalradex.sdk.map.adapter.map.adapter;

import dalradex.sdk.map.adapter.map.HCJMapFragment;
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
import dalradex.sdk.map.lib_base.HCJLatLng;

public interface HCJMapAdapter {

    HCJMapFragment createMapFragment();

    HCJMapUtils createMapUtils();


    HCJCircleOptions createCircleOptions();

    CaocaoCameraUpdateFactory createCameraUpdateFactoryOption();

    /**
     * Animations created here receive only their start and end values; duration, interpolator and
     * listener are set afterwards through the CaocaoAnimation setters.
     */
    CaocaoAlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha);

    CaocaoRotateAnimation createRotateAnimation(float fromDegrees, float toDegrees);

    CaocaoMarkerOptions createMarkerOption();

    /**
     * Polygon options come from this method, not from the deprecated createPolygonOptions below.
     */
    CaocaoPolygonOptions createPolygonOptions2();

    /**
     * Despite its name this returns CaocaoMultiPointOverlayOptions, the same type as
     * createMultiPointOverlayOptions.
     */
    @Deprecated
    CaocaoMultiPointOverlayOptions createPolygonOptions();

    CaocaoTextOptions createTextOption();

    CaocaoBitmapDescriptorFactory createBitmapDescriptorFactoryOption();

    CaocaoPointFactory createPointFactory();

    /**
     * Takes only a destination point; no start position appears in the signature.
     */
    CaocaoTranslateAnimation createTranslateAnimation(HCJLatLng target);

    CaocaoPolylineOptions createPolylineOption();

    /**
     * X and Y are scaled separately, so doubling uniformly from normal size passes 1, 2, 1, 2.
     */
    CaocaoScaleAnimation createScaleAnimation(float fromXScale, float toXScale,
                                              float fromYScale, float toYScale);

    /**
     * Zoom, tilt and bearing are all floats, so passing them in the wrong order still compiles;
     * keep the order target, zoom, tilt, bearing.
     */
    CaocaoCameraPosition createCameraPosition(HCJLatLng target, float zoom, float tilt, float bearing);

    /**
     * Takes no arguments; members are added afterwards with CaocaoAnimationSet.addAnimation.
     */
    CaocaoAnimationSet createAnimationSet();

    /**
     * From here each method takes a callback-package listener and returns the callbackml type for
     * the same events, so callers can obtain callbackml objects without constructing them.
     */
    CaocaoCameraUpdateMLCallback createCameraUpdateCallback(final CaocaoCameraUpdateCallback callback);

    CaocaoMultiPointOverlayOptions createMultiPointOverlayOptions();

    CaocaoMultiPointItem createMultiPointItem(HCJLatLng point);

    /**
     * Because CaocaoImageInfoWindowAdapter extends CaocaoInfoWindowAdapter, an image adapter also
     * fits createInfoWindowAdapter; this method returns the image-specific result type instead.
     */
    CaocaoImageInfoWindowMLAdapter createImageInfoWindowAdapter(final CaocaoImageInfoWindowAdapter adapter);

    CaocaoInfoWindowMLAdapter createInfoWindowAdapter(final CaocaoInfoWindowAdapter adapter);

    CaocaoMapGestureMLListener createMapGestureListener(final CaocaoMapGestureListener listener);

    CaocaoOnCameraChangeMLListener createCameraChangeListener(final CaocaoOnCameraChangeListener listener);

    CaocaoAnimationMLListener createAnimationListener(final CaocaoAnimationListener listener);

    CaocaoInfoWindowCloseMLListener createInfoWindowCloseListener(final CaocaoInfoWindowCloseListener listener);

    CaocaoOnMapLoadedMLListener createOnMapLoadedListener(final CaocaoOnMapLoadedListener listener);

    CaocaoOnMapTouchMLListener createOnMapTouchListener(final CaocaoOnMapTouchListener listener);

    CaocaoOnMarkerClickMLListener createOnMarkerClickListener(final  CaocaoOnMarkerClickListener listener);

    CaocaoOnMapReadyMLCallback createOnMapReadyCallback(final CaocaoOnMapReadyCallback callback);

    CaocaoLatLngBounds createLatLngBounds();

    /**
     * Expects the southwest corner first; both corners are HCJLatLng, so a swapped pair still
     * compiles.
     */
    CaocaoLatLngBounds createLatLngBounds(HCJLatLng southwest, HCJLatLng northeast);

    /**
     * Returns a builder as an alternative to passing both corners at once.
     */
    CaocaoLatLngBounds.Builder createLatLngBoundsBuilder();
}
