/*
 * Callback contract that hands the implementer the HCJMap instance once the map is ready.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoOnMapReadyMLCallback<D,T> extends IMapReal<D,T> {
    void onMapReady(HCJMap map);
}
