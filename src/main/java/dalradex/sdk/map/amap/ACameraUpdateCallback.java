/*
 * Adapts a neutral camera-animation callback to AMap's CancelableCallback. The constructor builds
 * an AMap callback that forwards onCancel and onFinish to the supplied listener, and the wrapper's
 * own methods call through it. getReal gives AMap that callback, and setReal replaces it,
 * redirecting the wrapper's calls.
 */
package dalradex.sdk.map.amap;

import com.amap.api.maps.AMap;

import dalradex.sdk.map.adapter.map.callback.CaocaoCameraUpdateCallback;
import dalradex.sdk.map.adapter.map.callbackml.CaocaoCameraUpdateMLCallback;

public class ACameraUpdateCallback implements CaocaoCameraUpdateMLCallback<ACameraUpdateCallback, AMap.CancelableCallback> {

    private AMap.CancelableCallback mCancelableCallback;

    /**
     * A null argument leaves the AMap callback null, and getReal then returns null.
     */
    public ACameraUpdateCallback(final CaocaoCameraUpdateCallback caocaoCameraUpdateCallback) {
        if (caocaoCameraUpdateCallback == null) {
            return;
        }
        mCancelableCallback = new AMap.CancelableCallback() {
            @Override
            public void onCancel() {
                caocaoCameraUpdateCallback.onCancel();
            }

            @Override
            public void onFinish() {
                caocaoCameraUpdateCallback.onFinish();
            }
        };
    }

    @Override
    public void onCancel() {
        mCancelableCallback.onCancel();
    }

    @Override
    public void onFinish() {
        mCancelableCallback.onFinish();
    }

    @Override
    public AMap.CancelableCallback getReal() {
        return mCancelableCallback;
    }

    @Override
    public ACameraUpdateCallback setReal(AMap.CancelableCallback cancelableCallback) {
        mCancelableCallback = cancelableCallback;
        return this;
    }
}
