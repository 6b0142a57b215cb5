/*
 * Builds camera updates through AMap's static CameraUpdateFactory methods and wraps each one in a
 * new ACameraUpdate. Points are converted from HCJLatLng into AMap LatLng. Bounds arrive as
 * CaocaoLatLngBounds, and their getReal is cast to an AMap LatLngBounds before use. The factory
 * stored by setReal is only returned by getReal; no builder method reads it.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import dalradex.sdk.map.adapter.map.model.CaocaoCameraUpdate;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraUpdateFactory;
import dalradex.sdk.map.adapter.map.model.CaocaoLatLngBounds;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class ACameraUpdateFactory implements CaocaoCameraUpdateFactory<ACameraUpdateFactory, CameraUpdateFactory> {

    private CameraUpdateFactory mCameraUpdateFactory;

    @Override
    public CaocaoCameraUpdate changeLatLng(HCJLatLng latLng) {
        LatLng mLatLng = new LatLng(latLng.getLat(), latLng.getLng());
        return new ACameraUpdate().setReal(CameraUpdateFactory.changeLatLng(mLatLng));
    }

    @Override
    public CaocaoCameraUpdate newLatLngBounds(CaocaoLatLngBounds bounds, int padding) {
        // bounds.getReal() must yield an AMap LatLngBounds or the cast throws ClassCastException;
        // padding is passed through unchanged.
        return new ACameraUpdate().setReal(CameraUpdateFactory.newLatLngBounds((LatLngBounds) bounds.getReal(), padding));
    }

    @Override
    public CaocaoCameraUpdate newLatLngBoundsRect(CaocaoLatLngBounds latlng, int left, int right, int top, int bottom) {
        return new ACameraUpdate().setReal(CameraUpdateFactory.newLatLngBoundsRect((LatLngBounds) latlng.getReal(), left, right, top, bottom));
    }

    @Override
    public CaocaoCameraUpdate newLatLngZoom(HCJLatLng latLng, float zoom) {
        LatLng ll = new LatLng(latLng.getLat(), latLng.getLng());
        return new ACameraUpdate().setReal(CameraUpdateFactory.newLatLngZoom(ll, zoom));
    }

    @Override
    public CaocaoCameraUpdate zoomTo(float zoom) {
        return new ACameraUpdate().setReal(CameraUpdateFactory.zoomTo(zoom));
    }

    @Override
    public CameraUpdateFactory getReal() {
        return mCameraUpdateFactory;
    }

    /**
     * Variant with an explicit width and height, which are passed to AMap together with padding.
     */
    @Override
    public CaocaoCameraUpdate newLatLngBounds(CaocaoLatLngBounds bounds, int width, int height, int padding) {
        return new ACameraUpdate().setReal(CameraUpdateFactory.newLatLngBounds((LatLngBounds) bounds.getReal(), width, height, padding));
    }

    @Override
    public ACameraUpdateFactory setReal(CameraUpdateFactory cameraUpdateFactory) {
        this.mCameraUpdateFactory = cameraUpdateFactory;
        return this;
    }

    /**
     * Takes the same arguments as newLatLngBoundsRect and builds the same AMap update, with the
     * margins passed in left, right, top, bottom order.
     */
    @Override
    public CaocaoCameraUpdate newLatLngBounds(CaocaoLatLngBounds latlng, int left, int right, int top, int bottom) {
        return new ACameraUpdate().setReal(CameraUpdateFactory.newLatLngBoundsRect((LatLngBounds) latlng.getReal(), left, right, top, bottom));
    }
}
