/*
 * Contract for adding polygon or circle geofences and removing them. Each add method takes the
 * shape, customId and fenceId strings and an HCJGeoFenceListener. That listener's one method
 * receives the fence list, an error code and the customId. The createAndAdd variants take an
 * Activity, and the add variants take any Context. Removal works either per Activity or on the
 * single unique fence.
 */
package dalradex.sdk.map.adapter.location;

import android.app.Activity;
import android.content.Context;

import dalradex.sdk.map.adapter.location.callback.HCJGeoFenceListener;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.List;

public interface HCJGeoFenceManager {

    /**
     * 通过Activity的Context上下文增加地理围栏监听
     */
    void createAndAddPolygonGeoFence(Activity activity, List<HCJLatLng> polygonList, String customId, String fenceId, HCJGeoFenceListener callback);

    /**
     * 通过其他Context上下文增加地理围栏监听
     */
    void addPolygonGeoFence(Context context, List<HCJLatLng> polygonList, String customId, String fenceId, HCJGeoFenceListener callback);



    /**
     * 通过Activity的Context上下文增加地理围栏监听
     */
    void createAndAddCircleGeoFence(Activity activity, HCJLatLng center, float radius, String customId, String fenceId, HCJGeoFenceListener callback);

    /**
     * 通过其他Context上下文增加地理围栏监听
     */
    void addCircleGeoFence(Context context, HCJLatLng center, float radius, String customId, String fenceId, HCJGeoFenceListener callback);



    /**
     * 移除Activity下注册的地理围栏监听
     */
    void removeGeoFenceByContext(Activity context);

    /**
     * 移除唯一的地理围栏监听
     */
    void removeUniqueGeoFence();

}
