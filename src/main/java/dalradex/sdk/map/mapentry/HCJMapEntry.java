package dalradex.sdk.map.mapentry;

import dalradex.sdk.map.adapter.map.adapter.HCJMapAdapter;
import dalradex.sdk.map.lib_base.MapType;

/**
 * 地图入口: 按 MapType 加载对应地图的 HCJMapAdapter 实现, 与 HCJLocationEntry 相同
 */
public abstract class HCJMapEntry implements HCJMapAdapter {
    private static final String AMAP_PATH = "dalradex.sdk.map.amap.AMapAdapter";
    private static HCJMapEntry mInstance;

    public static HCJMapEntry getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        if (MapType.getMapType() != MapType.MAP_TYPE_AMAP) {
            return null;
        }
        try {
            mInstance = (HCJMapEntry) Class.forName(AMAP_PATH).getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Fail to load map module");
        }
        return mInstance;
    }
}
