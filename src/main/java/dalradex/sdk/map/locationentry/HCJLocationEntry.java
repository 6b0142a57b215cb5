/*
 * Lazily creates and caches one location adapter, choosing its class by the current MapType and
 * loading it by reflection from the names in ConstLocation. Once an instance is cached,
 * getInstance returns it without reading MapType again, so the map type must be set before the
 * first call.
 */
package dalradex.sdk.map.locationentry;

import android.text.TextUtils;

import dalradex.sdk.map.adapter.location.adapter.HCJLocationAdapter;
import dalradex.sdk.map.lib_base.MapType;
import dalradex.sdk.map.locationentry.consts.ConstLocation;

/**
 * 定位入口
 */
public class HCJLocationEntry {
    private static HCJLocationAdapter mInstance;

    public static HCJLocationAdapter getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        try {
            String absClassName = "";
            if (MapType.getMapType() == MapType.MAP_TYPE_AMAP) {
                absClassName = ConstLocation.AMAP_PATH;
            } else if (MapType.getMapType() == MapType.MAP_TYPE_BMAP) {
                absClassName = ConstLocation.BMAP_PATH;
            } else if (MapType.getMapType() == MapType.MAP_TYPE_GMAP) {
                absClassName = ConstLocation.GMAP_PATH;
            }
            // An empty name, as BMAP and GMAP have now, or an unknown type returns null without
            // caching, so every later call repeats this check.
            if (TextUtils.isEmpty(absClassName)) {
                return null;
            }
            Class clazz = Class.forName(absClassName);
            // Needs a public no-argument constructor; a missing class, a wrong type or a throwing
            // constructor all end in the RuntimeException below, with the original only printed.
            mInstance = (HCJLocationAdapter) clazz.getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Fail to load location module");
        }
        return mInstance;
    }
}
