package dalradex.sdk.map.alocation;

import dalradex.sdk.map.adapter.location.HCJGeoFenceManager;
import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.adapter.HCJLocationAdapter;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.location.callbackml.HCJLocationMLListener;
import dalradex.sdk.map.alocation.geofence.AGeoFenceManager;
import dalradex.sdk.map.alocation.location.ALocationManager;
import dalradex.sdk.map.alocation.location.ALocationMLListener;

/**
 * 高德定位模块, 由 HCJLocationEntry 按类名加载 (ConstLocation.AMAP_PATH)
 */
public class ALocationAdapter implements HCJLocationAdapter {

    @Override
    public HCJLocationManager createLocationManager() {
        return ALocationManager.getInstance();
    }

    @Override
    public HCJGeoFenceManager createGeoFenceManager() {
        return AGeoFenceManager.getInstance();
    }

    @Override
    public HCJLocationMLListener createLocationMLListener(HCJLocationListener locationListener) {
        return new ALocationMLListener(locationListener);
    }
}
