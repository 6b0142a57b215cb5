/*
 * Listener contract with a single callback that signals the map has finished loading.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoOnMapLoadedMLListener<D,T> extends IMapReal<D,T> {
    /**
     * 地图加载完成的回调接口。
     *
     */
    void onMapLoaded();
}
