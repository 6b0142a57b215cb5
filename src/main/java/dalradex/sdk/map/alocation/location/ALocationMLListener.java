/*
 * Adapts an HCJLocationListener to AMap's AMapLocationListener. The constructor builds an SDK
 * listener that forwards each location's error code together with the address LocationUtil derives
 * from it. getReal returns that listener for AMapLocationClient.setLocationListener.
 */
package dalradex.sdk.map.alocation.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.location.callbackml.HCJLocationMLListener;
import dalradex.sdk.map.alocation.LocationUtil;
import dalradex.sdk.map.lib_base.HCJAddressInfo;

/**
 * 定位客户端代理客户端
 */

public class ALocationMLListener implements HCJLocationMLListener<ALocationMLListener, AMapLocationListener> {

    private AMapLocationListener mAMapLocationListener;

    public ALocationMLListener(final HCJLocationListener mHCJLocationListener) {
        // A null caller listener leaves the SDK listener unset, so getReal returns null.
        if (mHCJLocationListener == null) return;
        this.mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The error code is read separately and passed alongside the converted address, so
                // the caller receives it for every callback whether or not the fix succeeded.
                int errorCode = aMapLocation.getErrorCode();
                mHCJLocationListener.onLocationListener(errorCode, LocationUtil.transformToAddress(aMapLocation));
            }
        };
    }

    @Override
    public void onLocationListener(int errorCode, HCJAddressInfo addressInfo) {

    }

    @Override
    public AMapLocationListener getReal() {
        return mAMapLocationListener;
    }

    @Override
    public ALocationMLListener setReal(AMapLocationListener real) {
        this.mAMapLocationListener = real;
        return this;
    }

}
