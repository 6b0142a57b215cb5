/*
 * Carries an AMap CameraUpdate as the neutral camera-update type: factories fill it through
 * setReal, and map code reads it back with getReal.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.CameraUpdate;

import dalradex.sdk.map.adapter.map.model.CaocaoCameraUpdate;

public class ACameraUpdate implements CaocaoCameraUpdate<ACameraUpdate, CameraUpdate> {

    private CameraUpdate mCameraUpdate;


    @Override
    public CameraUpdate getReal() {
        return mCameraUpdate;
    }

    @Override
    public ACameraUpdate setReal(CameraUpdate cameraUpdate) {
        mCameraUpdate = cameraUpdate;
        return this;
    }
}
