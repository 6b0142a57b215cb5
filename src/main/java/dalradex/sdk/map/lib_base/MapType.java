package dalradex.sdk.map.lib_base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地图类型, 默认高德
 */
public class MapType {
    public static final int MAP_TYPE_AMAP = 1;
    public static final int MAP_TYPE_BMAP = 2;
    public static final int MAP_TYPE_GMAP = 3;

    /**
     * Stays AMAP until setMapType is called.
     */
    private static @MapTypeChecker
    int mMapType = MAP_TYPE_AMAP;

    /**
     * 设置当前使用哪个地图
     *
     * @param mapType {@link #MAP_TYPE_AMAP} {@link #MAP_TYPE_BMAP} {@link #MAP_TYPE_GMAP}
     */
    public static void setMapType(@MapTypeChecker int mapType) {
        mMapType = mapType;
    }

    /**
     * 获取当前地图配置类型
     *
     * @return {@link #MAP_TYPE_AMAP} {@link #MAP_TYPE_BMAP} {@link #MAP_TYPE_GMAP}
     */
    public static
    @MapTypeChecker
    int getMapType() {
        return mMapType;
    }

    /**
     * This is a source-only marker with no value check, so setMapType accepts any int. Such a
     * value then matches none of the constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapTypeChecker {
    }
}
