/*
 * Hosts an AMap MapView inside the HCJMapFragment base and implements its camera moves and the
 * user-location marker. Every moveTo and animateTo overload builds a camera update with
 * ACameraUpdateFactory and hands it to updateCamera, with the animate flag false for moveTo and
 * true for animateTo. Only the animateTo forms that take a duration pass a duration and callback
 * through; the rest pass 0 and null. showMyLocationMarker creates the location marker when it is
 * missing or hidden and otherwise moves it, either directly or through an animation set kept in a
 * field and reused across calls.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.MapView;

import dalradex.sdk.map.adapter.map.HCJMapElementDelegate;
import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.adapter.map.HCJMapView;
import dalradex.sdk.map.adapter.map.callback.CaocaoCameraUpdateCallback;
import dalradex.sdk.map.amap.animation.AAnimationSet;
import dalradex.sdk.map.amap.animation.ARotateAnimation;
import dalradex.sdk.map.amap.animation.ATranslateAnimation;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class AMapFragment extends HCJMapFragment{

    /**
     * Reused for every animated location update and cleared before each use, so animations from a
     * previous call do not pile up in it.
     */
    private AAnimationSet set;
    @Override
    protected HCJMapElementDelegate initRealMapDelegate(HCJMapFragment mapFragment) {
        return AMapElementDelegate.getInstance(mapFragment);
    }

    @Override
    protected HCJMapView createRootMapView() {
        // Needs the fragment to be attached, since getActivity() supplies the inflater. The layout
        // is inflated with no parent, and its root must be a MapView for the cast to hold.
        MapView mapView = (MapView) getActivity().getLayoutInflater().inflate(R.layout.amap_view, null);
        return new AMapView().setReal(mapView);
    }

    @Override
    public void moveTo(double latitude, double longitude) {
        updateCamera(false, new ACameraUpdateFactory().changeLatLng(new HCJLatLng(latitude,longitude)), 0,  null);
    }

    @Override
    public void moveTo(double latitude, double longitude, float zoom) {
        updateCamera(false, new ACameraUpdateFactory().newLatLngZoom(new HCJLatLng(latitude,longitude),zoom), 0,  null);
    }

    @Override
    public void moveTo(float zoom) {
        updateCamera(false, new ACameraUpdateFactory().zoomTo(zoom), 0,  null);
    }

    @Override
    public void animateTo(double latitude, double longitude) {
        updateCamera(true, new ACameraUpdateFactory().changeLatLng(new HCJLatLng(latitude,longitude)), 0,  null);
    }

    @Override
    public void animateTo(double latitude, double longitude, float zoom) {
        updateCamera(true, new ACameraUpdateFactory().newLatLngZoom(new HCJLatLng(latitude,longitude),zoom), 0,  null);
    }

    @Override
    public void animateTo(float zoom) {
        updateCamera(true, new ACameraUpdateFactory().zoomTo(zoom), 0,  null);
    }

    @Override
    public void animateTo(HCJLatLng latLng, long duration, CaocaoCameraUpdateCallback mCallback) {
        updateCamera(true, new ACameraUpdateFactory().changeLatLng(latLng), duration,  mCallback);
    }

    @Override
    public void animateTo(HCJLatLng latLng, float zoom, long duration, CaocaoCameraUpdateCallback mCallback) {
        updateCamera(true, new ACameraUpdateFactory().newLatLngZoom(latLng, zoom), duration,  mCallback);
    }

    @Override
    public void animateTo(float zoom, long duration, CaocaoCameraUpdateCallback mCallback) {
        updateCamera(true, new ACameraUpdateFactory().zoomTo(zoom), duration,  mCallback);
    }

    @Override
    public void showMyLocationMarker(double lat, double lng, float rotate, boolean withAnimation, long animationDuration) {
        // When the location flag is off, the call does nothing at all, including creating the
        // marker.
        if (!FLAG_MY_LOCATION_ENABLE) return;
        if (withAnimation) {
            // 如果Marker不存在或者不可见，则先perform普通方式
            if (mLocationMarker == null || !mLocationMarker.isVisible()) {
                AMarkerOptions car = new AMarkerOptions();
                mLocationMarker = mMap.addMarker(car);
                mLocationMarker.setIcon(new ABitmapDescriptorFactory().fromResource(getLocationRes()));
                mLocationMarker.setAnchor(0.5f, 0.5f);
                mLocationMarker.setVisible(true);
                mLocationMarker.setZIndex(9999);
                mLocationMarker.setClickable(false);
                mLocationMarker.setRotateAngle(rotate);
                mLocationMarker.setPosition(new HCJLatLng(lat, lng));
            } else {
                if (set == null) {
                    set = new AAnimationSet();
                }
                // 清空
                set.cleanAnimation();

                // 设置时长
                if (animationDuration <= 0) {
                    set.setDuration(1500);
                } else {
                    set.setDuration(animationDuration);
                }

                // 平移到目标点
                ATranslateAnimation translateAnim = new ATranslateAnimation(new HCJLatLng(lat, lng));
                set.addAnimation(translateAnim);
                // 旋转
                if (rotate != 0) {
                    ARotateAnimation rotateAnimation = new ARotateAnimation(mLocationMarker.getRotateAngle(), rotate);
                    set.addAnimation(rotateAnimation);
                }
                mLocationMarker.setAnimation(set);
                mLocationMarker.startAnimation();
            }
        } else {
            // 如果Marker不存在或者不可见，则先perform普通方式
            if (mLocationMarker == null || !mLocationMarker.isVisible()) {
                AMarkerOptions car = new AMarkerOptions();
                mLocationMarker = mMap.addMarker(car);
                mLocationMarker.setIcon(new ABitmapDescriptorFactory().fromResource(getLocationRes()));
                mLocationMarker.setAnchor(0.5f, 0.5f);
                mLocationMarker.setVisible(true);
                mLocationMarker.setZIndex(9999);
                mLocationMarker.setClickable(false);
            }
            mLocationMarker.setPosition(new HCJLatLng(lat, lng));
            if (rotate != 0) {
                mLocationMarker.setRotateAngle(rotate);
            }
        }
    }
}
