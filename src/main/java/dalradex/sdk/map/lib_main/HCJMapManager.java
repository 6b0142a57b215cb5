package dalradex.sdk.map.lib_main;

import dalradex.sdk.map.adapter.map.HCJMapFragment;
import dalradex.sdk.map.lib_base.MapType;

/**
 * 地图初始化: 设置使用哪个地图
 */
public class HCJMapManager {

    /**
     * @param mapType {@link MapType#MAP_TYPE_AMAP} {@link MapType#MAP_TYPE_BMAP} {@link MapType#MAP_TYPE_GMAP}
     */
    public static void initMap(int mapType) {
        MapType.setMapType(mapType);
        HCJMapFragment.mMapType = mapType;
    }
}
