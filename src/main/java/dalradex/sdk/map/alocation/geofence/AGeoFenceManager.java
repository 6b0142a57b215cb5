/*
 * Adds circular and polygon geofences through AMap GeoFenceClient instances held in static state.
 * The add*GeoFence methods share one lazily built client, which removeUniqueGeoFence clears. The
 * createAndAdd* methods keep one client per activity class name in a map, which
 * removeGeoFenceByContext empties. Each new client gets its broadcast action, a listener bridged
 * through AGeoFenceMLListener, and in, out and stayed triggers before any fence is added.
 */
package dalradex.sdk.map.alocation.geofence;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.DPoint;

import dalradex.sdk.map.adapter.location.HCJGeoFenceManager;
import dalradex.sdk.map.adapter.location.callback.HCJGeoFenceListener;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 电子围栏代理客户端
 */
public class AGeoFenceManager implements HCJGeoFenceManager {

    /**
     * Created on the first getInstance call. The client fields below are static, so every caller
     * of this manager shares the same clients.
     */
    private static AGeoFenceManager aGeofenceManager;
    private static GeoFenceClient mGeoFenceClient;
    /**
     * Keyed by Activity.getLocalClassName, so two instances of the same activity class share one
     * client and its listener.
     */
    private static HashMap<String, GeoFenceClient> mCacheGeoFenceClients = new HashMap<>();

    public static AGeoFenceManager getInstance() {
        if (aGeofenceManager == null) {
            aGeofenceManager = new AGeoFenceManager();
        }
        return aGeofenceManager;
    }

    @Override
    public void addCircleGeoFence(Context context, HCJLatLng latLng, float radius, String fenceId, String action, HCJGeoFenceListener geofenceListener) {
        if (context == null) {
            throw new RuntimeException("Context can not be null!");
        }
        Log.e("AGeoFenceManager", "11111111111111111111111");
        // Only the first call after startup or after removeUniqueGeoFence configures the client.
        // Later calls reuse it and ignore their context, action and listener, adding the fence to
        // the existing client.
        if (mGeoFenceClient == null) {
            Log.e("AGeoFenceManager", "222222222222222222222");
            mGeoFenceClient = new GeoFenceClient(context);
            mGeoFenceClient.createPendingIntent(action);
            mGeoFenceClient.setGeoFenceListener(new AGeoFenceMLListener(geofenceListener).getReal());
            // The three trigger flags are combined with bitwise OR so the client reports entering,
            // leaving and staying.
            mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        }
        mGeoFenceClient.addGeoFence(new DPoint(latLng.getLat(), latLng.getLng()), radius, fenceId);
    }

    @Override
    public void addPolygonGeoFence(Context context, List<HCJLatLng> pointList, String customID, String action, HCJGeoFenceListener geofenceListener) {
        if (context == null) {
            throw new RuntimeException("Context can not be null!");
        }
        Log.e("AGeoFenceManager", "3333333333333333333");
        if (mGeoFenceClient == null) {
            Log.e("AGeoFenceManager", "4444444444444444444");
            mGeoFenceClient = new GeoFenceClient(context);
            mGeoFenceClient.createPendingIntent(action);
            mGeoFenceClient.setGeoFenceListener(new AGeoFenceMLListener(geofenceListener).getReal());
            mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        }
        // Each HCJLatLng becomes a DPoint in the same order. An empty list is passed on unchanged,
        // and a null list throws NullPointerException here.
        List<DPoint> aPointList = new ArrayList<>();
        for (HCJLatLng latLng : pointList) {
            aPointList.add(new DPoint(latLng.getLat(), latLng.getLng()));
        }
        mGeoFenceClient.addGeoFence(aPointList, customID);
    }

    @Override
    public void createAndAddCircleGeoFence(Activity activity, HCJLatLng latLng, float radius, String fenceId, String broadcast, HCJGeoFenceListener geofenceListener) {
        if (activity == null) {
            throw new RuntimeException("Context can not be null!");
        }
        // A finishing activity has its cached client's fences removed, and no new fence is added.
        if (activity.isFinishing()) {
            removeGeoFenceByContext(activity);
            return;
        }
        GeoFenceClient mGeoFenceClient = mCacheGeoFenceClients.get(activity.getLocalClassName());
        // A cached client keeps the broadcast and listener from when it was first created, so the
        // values passed on later calls for the same activity class are not applied.
        if (mGeoFenceClient == null) {
            mGeoFenceClient = new GeoFenceClient(activity);
            mGeoFenceClient.createPendingIntent(broadcast);
            mGeoFenceClient.setGeoFenceListener(new AGeoFenceMLListener(geofenceListener).getReal());
            mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        }
        // Runs on every call, which simply stores the same client again when it came from the
        // cache.
        mCacheGeoFenceClients.put(activity.getLocalClassName(), mGeoFenceClient);
        mGeoFenceClient.addGeoFence(new DPoint(latLng.getLat(), latLng.getLng()), radius, fenceId);
    }

    @Override
    public void createAndAddPolygonGeoFence(Activity activity, List<HCJLatLng> pointList, String customID, String broadcast, HCJGeoFenceListener geofenceListener) {
        if (activity == null) {
            throw new RuntimeException("Context can not be null!");
        }
        if (activity.isFinishing()) {
            removeGeoFenceByContext(activity);
            return;
        }
        GeoFenceClient mGeoFenceClient = mCacheGeoFenceClients.get(activity.getLocalClassName());
        if (mGeoFenceClient == null) {
            mGeoFenceClient = new GeoFenceClient(activity);
            mGeoFenceClient.createPendingIntent(broadcast);
            mGeoFenceClient.setGeoFenceListener(new AGeoFenceMLListener(geofenceListener).getReal());
            mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        }
        mCacheGeoFenceClients.put(activity.getLocalClassName(), mGeoFenceClient);
        List<DPoint> aPointList = new ArrayList<>();
        for (HCJLatLng latLng : pointList) {
            aPointList.add(new DPoint(latLng.getLat(), latLng.getLng()));
        }
        mGeoFenceClient.addGeoFence(aPointList, customID);
    }

    @Override
    public void removeGeoFenceByContext(Activity activity) {
        if (activity == null) {
            throw new RuntimeException("Context can not be null!");
        }
        // Removing the map entry means the next createAndAdd call for this class builds a fresh
        // client with its own listener.
        GeoFenceClient mGeoFenceClient = mCacheGeoFenceClients.get(activity.getLocalClassName());
        if (mGeoFenceClient != null) {
            mCacheGeoFenceClients.remove(activity.getLocalClassName());
            mGeoFenceClient.removeGeoFence();
        }
    }

    @Override
    public void removeUniqueGeoFence() {
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();
            // Clearing the field lets the next addCircleGeoFence or addPolygonGeoFence build and
            // configure a new client.
            mGeoFenceClient = null;
        }
    }

}
