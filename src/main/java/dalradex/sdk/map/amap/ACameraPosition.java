/*
 * Wraps an AMap CameraPosition behind the neutral camera-position interface; it is either built
 * from target, zoom, tilt and bearing or attached through setReal. Getters read the wrapped
 * object's fields directly and copy the target into a new HCJLatLng, so after the no-argument
 * constructor, setReal must run before any getter.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import dalradex.sdk.map.adapter.map.model.CaocaoCameraPosition;
import dalradex.sdk.map.lib_base.HCJLatLng;

public class ACameraPosition implements CaocaoCameraPosition<ACameraPosition, CameraPosition> {

    private CameraPosition mCameraPosition;

    public ACameraPosition() {
    }

    @Override
    public float getBearing() {
        return mCameraPosition.bearing;
    }

    @Override
    public HCJLatLng getTarget() {
        LatLng latLng = mCameraPosition.target;
        return new HCJLatLng(latLng.latitude, latLng.longitude);
    }

    @Override
    public float getTilt() {
        return mCameraPosition.tilt;
    }

    @Override
    public float getZoom() {
        return mCameraPosition.zoom;
    }

    /**
     * Copies the target's lat and lng fields into a new AMap LatLng and passes zoom, tilt and
     * bearing through unchanged.
     */
    public ACameraPosition(HCJLatLng target, float zoom, float tilt, float bearing) {
        mCameraPosition = new CameraPosition(new LatLng(target.lat, target.lng), zoom, tilt, bearing);
    }

    @Override
    public CameraPosition getReal() {
        return mCameraPosition;
    }

    @Override
    public ACameraPosition setReal(CameraPosition cameraPosition) {
        mCameraPosition = cameraPosition;
        return this;
    }
}
