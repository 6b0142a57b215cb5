/*
 * Registers polygon and circle geofences with the SDK fence manager, tracks the fences the manager
 * reports back, draws the polygon ones on an HCJMap, and forwards enter and exit broadcasts to a
 * GeoFenceCallback. Callers fill the detail and point maps after initView, then call addGeoFences.
 * The manager answers through GeoFenceCreateListener, which stores each created fence in fenceMap.
 * drawFences draws whatever fenceMap holds that is not yet in drawnFences. registerReceiver hooks
 * GeoFenceReceiver to the three fence actions. removeFences, also run from onDestroy, drops the
 * manager's fences and every drawn layer.
 */
package com.dalradex.common.map;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import app.storage.AppConfigStorage;

import com.dalradex.common.base.BaseComponent;
import com.dalradex.common.bean.GeoFenceDetail;

import dalradex.sdk.map.adapter.location.HCJGeoFenceManager;
import dalradex.sdk.map.adapter.location.callback.HCJGeoFenceListener;
import dalradex.sdk.map.adapter.location.model.HCJGeoFence;
import dalradex.sdk.map.adapter.map.HCJMap;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygon;
import dalradex.sdk.map.adapter.map.model.CaocaoPolygonOptions;
import dalradex.sdk.map.adapter.map.model.HCJCircle;
import dalradex.sdk.map.adapter.map.model.HCJCircleOptions;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.locationentry.HCJLocationEntry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class GeoFenceComponent<T> extends BaseComponent<T> {

    // Context.RECEIVER_NOT_EXPORTED (API 33)
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;

    /**
     * Polygon fence details keyed by customer id; each entry becomes one addPolygonGeoFence call.
     */
    private Map<String, GeoFenceDetail> fenceDetailMap;
    /**
     * Circle centres keyed by customer id; the radius comes from the config's valid distance.
     */
    private Map<String, HCJLatLng> validPointMap;
    /**
     * Circle centres keyed by customer id; the radius comes from the config's sensitive distance.
     */
    private Map<String, HCJLatLng> sensitivePointMap;
    private HCJGeoFenceManager fenceManager;
    private GeoFenceCreateListener fenceListener;
    private BroadcastReceiver fenceReceiver = new GeoFenceReceiver(this);

    //地图上已绘制的围栏图层，key为围栏id
    private ConcurrentHashMap<String, Object> drawnFences;
    private CaocaoPolygonOptions polygonOptions;
    private HCJCircleOptions circleOptions;
    private HCJMap map;

    /**
     * Fences the manager reported as created, keyed by fence id. The creation callback fills it
     * and drawFences reads it.
     */
    private volatile ConcurrentMap<String, HCJGeoFence> fenceMap;
    /**
     * Package-private so GeoFenceReceiver can reach it; while null, enter and exit broadcasts are
     * only logged.
     */
    GeoFenceCallback fenceCallback;

    public GeoFenceComponent(T target) {
        super(target);
    }

    @Override
    protected void initView() {
        // These new maps replace anything passed to the setters earlier, so the setters must be
        // called after initView.
        fenceDetailMap = new HashMap<>();
        validPointMap = new HashMap<>();
        sensitivePointMap = new HashMap<>();
        drawnFences = new ConcurrentHashMap<>();
        fenceMap = new ConcurrentHashMap<>();
        fenceManager = HCJLocationEntry.getInstance().createGeoFenceManager();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    public void setValidPointMap(Map<String, HCJLatLng> validPointMap) {
        this.validPointMap = validPointMap;
    }

    public void addGeoFences() {
        // One listener serves all customers and repeat calls. onDestroy nulls it, so a later call
        // builds a new one.
        if (fenceListener == null) {
            fenceListener = new GeoFenceCreateListener(this);
        }
        for (Map.Entry<String, GeoFenceDetail> customerEntry : fenceDetailMap.entrySet()) {
            String customerId = customerEntry.getKey();
            Log.e("GeoFenceComponent", "addGeoFence------fenceDetailMap  customerId:" + customerId);
            GeoFenceDetail detail = customerEntry.getValue();
            // Each action string must match a filter action in registerReceiver and a check in
            // GeoFenceReceiver, or broadcasts for that fence are never handled.
            fenceManager.addPolygonGeoFence(getContext(), detail.getFenceList(), customerId, "school_geofence_action", fenceListener);
        }
        for (Map.Entry<String, HCJLatLng> customerEntry : validPointMap.entrySet()) {
            String customerId = customerEntry.getKey();
            Log.e("GeoFenceComponent", "addGeoFence------validPointMap  customerId:" + customerId);
            HCJLatLng pointLatLng = customerEntry.getValue();
            // All valid-point circles share the configured valid distance as their radius;
            // sensitive points below use the sensitive distance.
            fenceManager.addCircleGeoFence(getContext(), pointLatLng, AppConfigStorage.getCommonConfig().getValidDistance(), customerId, "valid_geofence_action", fenceListener);
        }
        for (Map.Entry<String, HCJLatLng> customerEntry : sensitivePointMap.entrySet()) {
            String customerId = customerEntry.getKey();
            Log.e("GeoFenceComponent", "addGeoFence------sensitivePointMap  customerId:" + customerId);
            HCJLatLng pointLatLng = customerEntry.getValue();
            fenceManager.addCircleGeoFence(getContext(), pointLatLng, AppConfigStorage.getCommonConfig().getSensitiveDistance(), customerId, "sensitive_geofence_action", fenceListener);
        }
    }

    /**
     * A fence reaches fenceMap only after its creation callback runs, so calling this right after
     * addGeoFences may draw nothing. Ids already drawn are skipped, so repeat calls add only new
     * fences.
     */
    public void drawFences() {
        for (Map.Entry<String, HCJGeoFence> entry : fenceMap.entrySet()) {
            String fenceId = entry.getKey();
            HCJGeoFence fence = entry.getValue();
            Log.d("GeoFenceComponent", "添加围栏id:" + fenceId);
            if (!drawnFences.containsKey(fenceId)) {
                drawFence(fence);
            }
        }
    }

    /**
     * CONNECTIVITY_ACTION also passes this filter, but GeoFenceReceiver acts only on the three
     * fence actions.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("school_geofence_action");
        filter.addAction("valid_geofence_action");
        filter.addAction("sensitive_geofence_action");
        if (Build.VERSION.SDK_INT >= 33) {
            getContext().registerReceiver(fenceReceiver, filter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(fenceReceiver, filter);
        }
    }

    /**
     * fenceMap is left as it is, so a later drawFences draws its fences again once the map layers
     * have been cleared.
     */
    public void removeFences() {
        fenceManager.removeUniqueGeoFence();
        clearDrawnFences();
    }

    public void clearDrawnFences() {
        // A value may be a polygon, a circle, or a List as stored by drawPolygonFence; only
        // polygon items in a List are removed.
        for (Map.Entry<String, Object> entry : drawnFences.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() instanceof CaocaoPolygon) {
                ((CaocaoPolygon) entry.getValue()).remove();
            } else if (entry.getValue() instanceof HCJCircle) {
                ((HCJCircle) entry.getValue()).remove();
            } else if (entry.getValue() instanceof List) {
                for (Object item : (List<?>) entry.getValue()) {
                    if (item instanceof CaocaoPolygon) {
                        ((CaocaoPolygon) item).remove();
                    }
                }
            }
        }
        drawnFences.clear();
    }

    public void unregisterReceiver() {
        // Must follow registerReceiver; Android throws IllegalArgumentException for a receiver
        // that is not registered.
        getContext().unregisterReceiver(fenceReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("GeoFenceComponent", "onDestroy-------");
        removeFences();
        fenceListener = null;
    }

    public void setMap(HCJMap map) {
        this.map = map;
    }

    public void setFenceDetailMap(Map<String, GeoFenceDetail> fenceDetailMap) {
        this.fenceDetailMap = fenceDetailMap;
    }

    public void setPolygonOptions(CaocaoPolygonOptions polygonOptions) {
        this.polygonOptions = polygonOptions;
    }

    /**
     * When polygonOptions is null nothing is drawn or recorded, so a later drawFences call tries
     * the fence again.
     */
    private void drawFence(HCJGeoFence fence) {

        int fenceShape = fence.getType();

        // 仅类型1和3的围栏按多边形绘制
        switch (fenceShape) {
            case 1:
            case 3:
                if (polygonOptions != null) {
                    drawPolygonFence(fence, polygonOptions);
                }
                break;
            default:
                break;
        }
    }

    public void setSensitivePointMap(Map<String, HCJLatLng> sensitivePointMap) {
        this.sensitivePointMap = sensitivePointMap;
    }

    private void drawPolygonFence(HCJGeoFence fence, CaocaoPolygonOptions polygonOptions) {

        // Returning before anything is recorded in drawnFences lets a later drawFences retry once
        // the map is set.
        if (map == null) {
            return;
        }

        List<List<HCJLatLng>> pointList = fence.getPointList();
        if (pointList == null || pointList.isEmpty()) {
            return;
        }


        List<CaocaoPolygon> polygons = new ArrayList<>();
        // Each non-null point list becomes its own polygon through the shared polygonOptions.
        // Example: a fence with two rings and one null entry yields two polygons, stored together
        // as one List.
        for (List<HCJLatLng> latLngs : pointList) {

                if (latLngs == null) {
                    continue;
                }

            polygonOptions.addAll(latLngs);
            CaocaoPolygon polygon = map.addPolygon(polygonOptions);
            polygons.add(polygon);
        }
        if (!polygons.isEmpty()) {
            drawnFences.put(fence.getFenceId(), polygons);
        }
    }

    private void putFences(List<HCJGeoFence> geoFenceList, String customerId) {
        for (HCJGeoFence fence : geoFenceList) {
            Log.e("GeoFenceComponent", "addFenceMap----fenid:" + fence.getFenceId()
            + " customId:" + customerId + " " + fenceMap.containsKey(fence.getFenceId()));
            // putIfAbsent keeps the first fence seen for an id, so a repeated creation result does
            // not replace it.
            fenceMap.putIfAbsent(fence.getFenceId(), fence);
        }
        Log.e("GeoFenceComponent", "fenceMap size:" + fenceMap.size());
    }

    public void setFenceCallback(GeoFenceCallback fenceCallback) {
        this.fenceCallback = fenceCallback;
    }

    private static class GeoFenceCreateListener implements HCJGeoFenceListener {

        /**
         * A weak reference, so the fence manager holding this listener does not keep the component
         * reachable. If built with null it stays null and every callback is ignored.
         */
        private WeakReference<GeoFenceComponent> component;

        public GeoFenceCreateListener(GeoFenceComponent component) {
            if (component != null) {
                this.component = new WeakReference<>(component);
            }
        }

        @Override
        public void onGeoFenceCreateFinished(List<HCJGeoFence> list, int errorCode, String customerId) {
            // Only error code 0 stores the fences; any other code is logged and the list is
            // dropped.
            if (errorCode == 0) {
                if (component == null) {
                    return;
                }
                GeoFenceComponent fenceComponent = component.get();
                if (fenceComponent == null) {
                    return;
                }
                fenceComponent.putFences(list, customerId);
                Log.e("GeoFenceComponent", "添加围栏成功，添加成功个数:" + list.size());
            } else {
                Log.e("GeoFenceComponent", "添加围栏失败！！！！ errorCode: " + errorCode);
            }
        }
    }

    /**
     * GeoFenceReceiver calls these with the broadcast's customId extra: onFenceEnter for event
     * status 1 and onFenceExit for status 2.
     */
    public interface GeoFenceCallback {

        void onFenceEnter(String customerId);

        void onFenceExit(String customerId);
    }
}
