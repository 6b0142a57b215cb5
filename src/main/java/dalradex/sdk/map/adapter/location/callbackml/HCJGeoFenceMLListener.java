/*
 * Same fence-creation callback as HCJGeoFenceListener, but also an IMapReal with the type
 * parameters D and T.
 */
package dalradex.sdk.map.adapter.location.callbackml;

import dalradex.sdk.map.adapter.location.model.HCJGeoFence;
import dalradex.sdk.map.lib_base.IMapReal;

import java.util.List;

public interface HCJGeoFenceMLListener<D, T> extends IMapReal<D, T> {

    void onGeoFenceCreateFinished(List<HCJGeoFence> geoFenceList, int errorCode, String customId);

}
