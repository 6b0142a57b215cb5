/*
 * Bridges AMap camera callbacks to a CaocaoOnCameraChangeListener. The constructor builds an SDK
 * OnCameraChangeListener whose two callbacks wrap each CameraPosition in an ACameraPosition and
 * forward it to the caller's listener. getReal returns that SDK listener so it can be registered
 * with the map. The adapter's own callback methods have empty bodies, so events reach the caller's
 * listener only through the SDK listener.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.AMap.OnCameraChangeListener;
import com.amap.api.maps.model.CameraPosition;

import dalradex.sdk.map.adapter.map.callback.CaocaoOnCameraChangeListener;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoOnCameraChangeMLListener;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraPosition;

public class AOnCameraChangeListener implements CaocaoOnCameraChangeMLListener<AOnCameraChangeListener, OnCameraChangeListener> {

    private OnCameraChangeListener mOnCameraChangeListener;

    public AOnCameraChangeListener(final CaocaoOnCameraChangeListener listener) {

        // With a null listener, no SDK listener is built and getReal returns null.
        if (listener == null) {
            return;
        }

        mOnCameraChangeListener = new OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // A fresh ACameraPosition wraps each SDK position, so wrappers are not reused
                // between events; onCameraChangeFinish does the same.
                listener.onCameraChange(new ACameraPosition().setReal(cameraPosition));
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                listener.onCameraChangeFinish(new ACameraPosition().setReal(cameraPosition));
            }
        };
    }

    @Override
    public void onCameraChange(CaocaoCameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CaocaoCameraPosition cameraPosition) {

    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraMoveCanceled() {

    }

    @Override
    public void onCameraMoveStarted(int i) {

    }

    @Override
    public OnCameraChangeListener getReal() {
        return mOnCameraChangeListener;
    }

    @Override
    public AOnCameraChangeListener setReal(OnCameraChangeListener real) {
        mOnCameraChangeListener = real;
        return this;
    }
}
