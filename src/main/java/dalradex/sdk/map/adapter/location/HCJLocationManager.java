/*
 * Contract for requesting locations either repeatedly at an interval or once, and for stopping
 * them. Each request kind has three overloads that add options in a fixed order. The first extras
 * are needCache and a timeout, and single requests then add a retry flag and a retry interval.
 * Results reach an HCJLocationListener as an error code plus an HCJAddressInfo.
 */
package dalradex.sdk.map.adapter.location;

import android.content.Context;

import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.location.callbackml.HCJLocationMLListener;

public interface HCJLocationManager {

    /**
     * Equals 30000. The interface never applies it, so implementations or callers decide where it
     * is used.
     */
    int LOCATION_REQUEST_DEFAULT_INTERVAL = 30 * 1000;

    void startLocationInterval(Context ctx,
                                   long requestInterval, boolean locationAddress, boolean isGPSFirst,
                                   HCJLocationListener locationListener);

    void startLocationInterval(Context ctx,
                                   long requestInterval, boolean locationAddress, boolean isGPSFirst, boolean needCache,
                                   HCJLocationListener locationListener);

    void startLocationInterval(Context context,
                                   long requestInterval, boolean locationAddress, boolean isGPSFirst, boolean needCache, long requestTimeoutMillis,
                                   HCJLocationListener locationListener);

    void startLocationOnce(Context ctx,
                               boolean locationAddress, boolean isGPSFirst, boolean refreshLocation, HCJLocationListener locationListener);

    void startLocationOnce(Context ctx,
                               boolean locationAddress, boolean isGPSFirst, boolean refreshLocation, boolean needCache, long requestTimeout,
                               HCJLocationListener locationListener);

    /**
     * Longest single-request form. retryFlag and retryInterval exist only here, so the shorter
     * overloads leave retry behaviour to the implementation.
     */
    void startLocationOnce(Context ctx,
                               boolean locationAddress, boolean isGPSFirst, boolean refreshLocation, boolean needCache, long requestTimeout, boolean retryFlag, long retryInterval,
                               HCJLocationListener locationListener);

    /**
     * 停止定位
     */
    void stopLocation(Context ctx);

    /**
     * 停止定位
     */
    void stopLocation(Context ctx, HCJLocationMLListener locationListener);

    /**
     * 设置模拟定位 true or false
     */
    void setLocationMockEnable(boolean enable);

}
