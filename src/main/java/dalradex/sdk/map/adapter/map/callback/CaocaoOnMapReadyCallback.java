/*
 * Hands the caller the HCJMap once it is ready for use.
 */
package dalradex.sdk.map.adapter.map.callback;

import dalradex.sdk.map.adapter.map.HCJMap;

public interface CaocaoOnMapReadyCallback {
    void onMapReady(HCJMap map);
}
