/*
 * Starts and stops AMap location requests, either repeating at an interval or as a single fix.
 * Activity contexts get an AMapLocationClient cached per activity class name, while any other
 * context uses one shared client that is stopped and replaced on each start. Each start builds a
 * fresh AMapLocationClientOption, applies the mock switch, attaches a listener bridged through
 * ALocationMLListener and calls startLocation. stopLocation(Context) finds the same client by
 * context kind, stops it and destroys it.
 */
package dalradex.sdk.map.alocation.location;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import dalradex.sdk.map.adapter.location.HCJLocationManager;
import dalradex.sdk.map.adapter.location.callback.HCJLocationListener;
import dalradex.sdk.map.adapter.location.callbackml.HCJLocationMLListener;
import dalradex.sdk.map.lib_base.WholeConfig;

import java.util.HashMap;

/**
 * 定位客户端代理客户端
 */

public class ALocationManager implements HCJLocationManager {

    private static ALocationManager aLocationManager;
    /**
     * Holds the client for non-activity contexts. stopLocation with such a context stops and
     * destroys it, and the next non-activity start replaces it.
     */
    private static AMapLocationClient mLocationClient;
    private static AMapLocationClientOption locationOption;
    /**
     * Keyed by Activity.getLocalClassName, so separate instances of one activity class share a
     * client.
     */
    private static HashMap<String, AMapLocationClient> mCacheLocationClients = new HashMap<>();

    private boolean mMockEnable = false;
    /**
     * Set once setLocationMockEnable runs and never cleared, so from then on mMockEnable overrides
     * WholeConfig for every later start.
     */
    private boolean isMockSetted;

    public static ALocationManager getInstance() {
        if (aLocationManager == null) {
            aLocationManager = new ALocationManager();
        }
        return aLocationManager;
    }

    @Override
    public void setLocationMockEnable(boolean mockEnable) {
        isMockSetted = true;
        this.mMockEnable = mockEnable;
    }

    @Override
    public void startLocationInterval(Context context, long interval, boolean needAddress, boolean cacheEnable, boolean interfaceHighAccuracyMode, HCJLocationListener mHCJLocationListener) {
        // Fills in 30000 for httpTimeOut.
        startLocationInterval(context, interval, needAddress, cacheEnable, interfaceHighAccuracyMode, 30000, mHCJLocationListener);
    }

    @Override
    public void startLocationInterval(Context context, long interval, boolean cacheEnable, boolean interfaceHighAccuracyMode, HCJLocationListener mHCJLocationListener) {
        // Passes needAddress as false and httpTimeOut as 30000.
        startLocationInterval(context, interval, false, cacheEnable, interfaceHighAccuracyMode, 30000, mHCJLocationListener);
    }

    @Override
    public void startLocationInterval(Context context, long interval, boolean needAddress, boolean cacheEnable, boolean interfaceHighAccuracyMode, long httpTimeOut, HCJLocationListener mHCJLocationListener) {
        AMapLocationClient aMapLocationClient;
        if (context == null) {
            throw new RuntimeException("Context can not be null!");
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing activity has its cached client stopped and destroyed, and no request is
            // started.
            if (activity.isFinishing()) {
                stopLocation(context);
                return;
            }
            aMapLocationClient = mCacheLocationClients.get(activity.getLocalClassName());
            if (aMapLocationClient == null) {
                // The client is built with the application context, although it is cached under
                // the activity's class name.
                aMapLocationClient = new AMapLocationClient(activity.getApplicationContext());
            }
            mCacheLocationClients.put(activity.getLocalClassName(), aMapLocationClient);
        } else {
            // Any previous shared client is stopped and destroyed before a new one replaces it, so
            // only the newest shared client keeps running.
            stopLocation(context);
            aMapLocationClient = new AMapLocationClient(context.getApplicationContext());
            mLocationClient = aMapLocationClient;
        }
        // The option object is rebuilt on every call and stored in a static field, so each start
        // replaces the settings of a reused cached client.
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(interval);
        //设置是否返回地址信息
        locationOption.setNeedAddress(needAddress);
        //设置是是否开启定位缓存机制
        locationOption.setLocationCacheEnable(cacheEnable);
        //设置是否开启传感器获取设备状态机制
        locationOption.setSensorEnable(interfaceHighAccuracyMode);
        //设置网路超时时间
        locationOption.setHttpTimeOut(httpTimeOut);
        //已手动设置Mock开关时使用设置值，否则使用全局配置
        if (isMockSetted) {
            locationOption.setMockEnable(mMockEnable);
        } else {
            locationOption.setMockEnable(WholeConfig.isMockEnable());
        }
        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(locationOption);
        aMapLocationClient.setLocationListener(new ALocationMLListener(mHCJLocationListener).getReal());
        //启动定位
        aMapLocationClient.startLocation();
    }

    @Override
    public void startLocationOnce(Context context, boolean needAddress, boolean onceLocationLatest, boolean cacheEnable, HCJLocationListener mHCJLocationListener) {
        // Fills the defaults: gpsFirst false, gpsFirstTimeout 2000, sensor mode false and
        // httpTimeOut 30000.
        startLocationOnce(context, needAddress, onceLocationLatest, cacheEnable, false, 2000, false, 30000, mHCJLocationListener);
    }

    @Override
    public void startLocationOnce(Context context, boolean needAddress, boolean onceLocationLatest, boolean cacheEnable, boolean gpsFirst, long gpsFirstTimeout, HCJLocationListener mHCJLocationListener) {
        // Keeps the caller's GPS-first settings and fills in sensor mode false and httpTimeOut
        // 30000.
        startLocationOnce(context, needAddress, onceLocationLatest, cacheEnable, gpsFirst, gpsFirstTimeout, false, 30000, mHCJLocationListener);
    }

    @Override
    public void startLocationOnce(Context context, boolean needAddress, boolean onceLocationLatest, boolean cacheEnable, boolean gpsFirst, long gpsFirstTimeout, boolean interfaceHighAccuracyMode, long httpTimeOut, HCJLocationListener mHCJLocationListener) {
        AMapLocationClient aMapLocationClient;
        if (context == null) {
            throw new RuntimeException("Context can not be null!");
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                stopLocation(context);
                return;
            }
            aMapLocationClient = mCacheLocationClients.get(activity.getLocalClassName());
            if (aMapLocationClient == null) {
                aMapLocationClient = new AMapLocationClient(activity.getApplicationContext());
            }
            mCacheLocationClients.put(activity.getLocalClassName(), aMapLocationClient);
        } else {
            stopLocation(context);
            aMapLocationClient = new AMapLocationClient(context.getApplicationContext());
            mLocationClient = aMapLocationClient;
        }
        // No interval is set here. The fresh option carries no interval from an earlier start, and
        // setOnceLocation(true) below makes this a single request.
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(needAddress);
        //设置单次定位是否返回最新的定位结果
        locationOption.setOnceLocationLatest(onceLocationLatest);
        //设置是是否开启定位缓存机制
        locationOption.setLocationCacheEnable(cacheEnable);
        //设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(gpsFirst);
        //GPS优先的情况下，用户设置GPS定位的超时时间。
        locationOption.setGpsFirstTimeout(gpsFirstTimeout);
        //设置是否开启传感器获取设备状态机制
        locationOption.setSensorEnable(interfaceHighAccuracyMode);
        //设置网路超时时间
        locationOption.setHttpTimeOut(httpTimeOut);
        //开启单次定位
        locationOption.setOnceLocation(true);
        //已手动设置Mock开关时使用设置值，否则使用全局配置
        if (isMockSetted) {
            locationOption.setMockEnable(mMockEnable);
        } else {
            locationOption.setMockEnable(WholeConfig.isMockEnable());
        }
        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(locationOption);
        aMapLocationClient.setLocationListener(new ALocationMLListener(mHCJLocationListener).getReal());
        //启动定位
        aMapLocationClient.startLocation();
    }

    /**
     * Does nothing; only the single-argument overload stops and releases a client.
     */
    @Override
    public void stopLocation(Context context, HCJLocationMLListener mHCJLocationMLListener) {

    }

    @Override
    public void stopLocation(Context context) {
        if (context == null) {
            throw new RuntimeException("Context can not be null!");
        }
        AMapLocationClient mMapLocationClient;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The entry is removed so that a later start with this activity class creates a new
            // client instead of reusing a destroyed one.
            mMapLocationClient = mCacheLocationClients.get(activity.getLocalClassName());
            if (mMapLocationClient != null) {
                mCacheLocationClients.remove(activity.getLocalClassName());
            }
        } else {
            // The shared client is read here, but the field keeps its reference until the next
            // non-activity start replaces it.
            mMapLocationClient = mLocationClient;
        }
        if (mMapLocationClient != null) {
            mMapLocationClient.stopLocation();
            // stopLocation ends updates first, then onDestroy releases the client.
            mMapLocationClient.onDestroy();
        }
    }

}
