/*
 * Factory that supplies the location manager and geofence manager implementations.
 */
package dalradex.sdk.map.adapter.location.adapter;

import dalradex.sdk.map.adapter.location.HCJGeoFenceManager;
import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.location.callbackml.HCJLocationMLListener;

public interface HCJLocationAdapter {
    
    HCJLocationManager createLocationManager();

    HCJGeoFenceManager createGeoFenceManager();

    /**
     * Wraps a plain HCJLocationListener in the HCJLocationMLListener type that the two-argument
     * stopLocation expects.
     */
    HCJLocationMLListener createLocationMLListener(final HCJLocationListener locationListener);

}
