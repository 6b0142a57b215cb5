/*
 * Location callback with HCJLocationListener's method, while also extending IMapReal with D and T.
 */
package dalradex.sdk.map.adapter.location.callbackml;

import dalradex.sdk.map.lib_base.HCJAddressInfo;
import dalradex.sdk.map.lib_base.IMapReal;

public interface HCJLocationMLListener<D, T> extends IMapReal<D, T> {

    void onLocationListener(int errorCode, HCJAddressInfo addressInfo);

}
