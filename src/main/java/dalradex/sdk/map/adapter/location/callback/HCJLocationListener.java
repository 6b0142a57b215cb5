/*
 * Callback receiving an error code together with the resolved address information.
 */
package dalradex.sdk.map.adapter.location.callback;

import dalradex.sdk.map.lib_base.HCJAddressInfo;

public interface HCJLocationListener {

    void onLocationListener(int errorCode, HCJAddressInfo addressInfo);

}
