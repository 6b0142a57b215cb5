/*
 * Callback receiving the created fence list, an error code and the caller's customId.
 */
package dalradex.sdk.map.adapter.location.callback;

import dalradex.sdk.map.adapter.location.model.HCJGeoFence;

import java.util.List;

public interface HCJGeoFenceListener {

    void onGeoFenceCreateFinished(List<HCJGeoFence> geoFenceList, int errorCode, String customId);

}
