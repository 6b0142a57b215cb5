/*
 * Abstract map fragment that asks a subclass for the map view, obtains the map either
 * asynchronously (type 3) or directly from the view, and applies a fixed gesture setup. It
 * forwards lifecycle calls to the view; onStart and onStop are forwarded only for type 3.
 * Listeners registered before the map is ready or loaded are queued and flushed once, and the
 * map-loaded event also creates the element delegate lazily. A custom style is applied on the
 * first resume only, taken from static style fields or WholeConfig. An optional orientation sensor
 * is throttled and reported as an angle. Subclasses implement camera moves, usually through
 * updateCamera, and drawing of the location marker.
 */
package dalradex.sdk.map.adapter.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import dalradex.sdk.map.adapter.map.callback.CaocaoCameraUpdateCallback;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapLoadedListener;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapReadyCallback;
import dalradex.sdk.map.adapter.map.callback.CaocaoOnMapReadyListener;
import dalradex.sdk.map.adapter.map.model.CaocaoCameraUpdate;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.adapter.map.model.CaocaoUiSettings;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.WholeConfig;

import java.util.HashSet;
import java.util.Iterator;

public abstract class HCJMapFragment extends Fragment {

    private String mGoogleStylePath;
    private String mBaiduStylePath;
    /**
     * These four fields are static, so a style set through any instance is seen by every fragment
     * whose first resume comes later.
     */
    private static String gaodeStyleDataPath;
    private static String gaodeStyleExtraDataPath;
    private static String gaodeStyleTexturePath;
    private static String gaodeStyleId;

    /**
     * Bound to the main looper; animated camera updates are posted here, so they run later on the
     * main thread, not inside the caller.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private View rootView;
    protected HCJMapView mMapView;

    private boolean isMapLoaded;
    /**
     * Queued until onMapLoaded fires, then cleared; being a set, a listener added twice is called
     * once.
     */
    private HashSet<CaocaoOnMapLoadedListener> mLoadedListenersContainer = new HashSet<CaocaoOnMapLoadedListener>();
    private HashSet<CaocaoOnMapReadyListener> mMapReadyListenersContainer = new HashSet<>();
    protected Boolean FLAG_MY_LOCATION_ENABLE = true;
    protected int locationResId;

    protected CaocaoMarker mLocationMarker;

    protected HCJMap mMap;
    protected CaocaoUiSettings uiSettings;
    /**
     * Shared by all instances and read in onCreate, onResume and the style methods to pick the
     * 1/2/3 branches, so it must be set before onCreate.
     */
    public static int mMapType;
    private HCJMapElementDelegate mMapDelegate;

    private boolean mFlagOritatinSensor;
    private OrientationChangeListener oritationChangeListener;
    private float mAngle;
    private boolean isStyleLoaded;

    private long lastTime = 0;
    private final int SENSOR_CHANGE_INTERVAL = 500;

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // lastTime advances only when a change is delivered, so rejected readings do not
            // extend the 500 ms wait.
            if (System.currentTimeMillis() - lastTime < SENSOR_CHANGE_INTERVAL) {
                return;
            }
            // Adds screen rotation to the sensor azimuth and folds the result into -180..180, e.g.
            // azimuth 300 with rotation 0 gives 300, which becomes -60; azimuth 10 with rotation
            // -90 stays -80, because Java % keeps the sign.
            float angle = (event.values[0] + getScreenRotationOnPhone(getActivity())) % 360.0f;
            if (angle > 180.0f) {
                angle -= 360.0f;
            } else if (angle < -180.0f) {
                angle += 360.0f;
            }
            // Changes under 3 degrees are dropped; a NaN angle fails this test, passes through and
            // is stored as 0.
            if (Math.abs(mAngle - angle) < 3.0f) {
                return;
            }
            mAngle = Float.isNaN(angle) ? 0 : angle;
            if (oritationChangeListener != null) {
                // The listener receives 360 minus the folded angle, e.g. -60 becomes 420 and 80
                // becomes 280, so values fall roughly in 180..540.
                oritationChangeListener.onOrientationChange(360.0F - mAngle);
            }
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private SensorManager sm;
    private Sensor oritationSensor;

    public abstract void moveTo(double lat, double lng, float zoomLevel);

    public abstract void moveTo(double lat, double lng);

    public abstract void animateTo(double lat, double lng, float zoomLevel);

    public abstract void animateTo(double lat, double lng);

    public abstract void animateTo(HCJLatLng latLng, long durationMs, CaocaoCameraUpdateCallback caocaoCameraUpdateCallback);

    public abstract void animateTo(HCJLatLng latLng, float zoomLevel, long durationMs, CaocaoCameraUpdateCallback caocaoCameraUpdateCallback);

    public abstract void animateTo(float zoomLevel, long durationMs, CaocaoCameraUpdateCallback caocaoCameraUpdateCallback);

    public abstract void showMyLocationMarker(double lat , double lng , float rotateAngle , boolean animate, long duration);

    protected abstract HCJMapView createRootMapView();

    protected abstract HCJMapElementDelegate initRealMapDelegate(HCJMapFragment baseMapFragment);

    public abstract void moveTo(float zoomLevel);

    public abstract void animateTo(float zoomLevel);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = createRootMapView();
        // The subclass view's getReal() must be an Android View; it is what onCreateView returns.
        rootView = (View) mMapView.getReal();
        // Type 3 gets the map only through this callback, so mMap stays null until then and ready
        // listeners wait in the queue; they are told ready = (mMap != null) and then discarded.
        if (mMapType == 3) {
            mMapView.onCreate(savedInstanceState);
            mMapView.getMapAsync(new CaocaoOnMapReadyCallback() {
                @Override
                public void onMapReady(HCJMap caocaoMap) {
                    mMap = caocaoMap;
                    initMapUISettings();
                    Iterator it = mMapReadyListenersContainer.iterator();
                    while (it.hasNext()) {
                        CaocaoOnMapReadyListener mapReadyListener = (CaocaoOnMapReadyListener) it.next();
                        mapReadyListener.onMapReady(mMap != null);
                    }
                    mMapReadyListenersContainer.clear();
                }
            });
        } else {
            // Other types obtain the map synchronously, so mMap is set before onCreate returns.
            mMapView.onCreate(getActivity(), savedInstanceState);
            mMap = mMapView.getMap();
            initMapUISettings();
        }
        // Until this runs, sm is null and startOritationSensor only records its flag; registration
        // then happens in onResume.
        sm = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        oritationSensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return rootView;
    }

    private void initMapUISettings() {
        // uiSettings must be set first because initMap returns early without it.
        uiSettings = mMap.getUiSettings();
        initMap();
        mMap.setOnMapLoadedListener(new CaocaoOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                isMapLoaded = true;
                Iterator it = mLoadedListenersContainer.iterator();
                while (it.hasNext()) {
                    CaocaoOnMapLoadedListener mapLoadedListener = (CaocaoOnMapLoadedListener) it.next();
                    mapLoadedListener.onMapLoaded();
                }
                mLoadedListenersContainer.clear();
                // The return value is ignored; the call creates the delegate so that onDestroy has
                // one to clear.
                getMapDelegate();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The delegate's elements are cleared and it is released before the map view is destroyed.
        if (mMapDelegate != null) {
            mMapDelegate.clearAllElement();
            mMapDelegate.destory(this);
        }
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Registration is repeated on every resume because onPause always unregisters.
        if (mFlagOritatinSensor) {
            sm.registerListener(sensorListener, oritationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        //样式只加载一次
        if (!isStyleLoaded) {
            // The flag is set before any attempt, so a resume that applies no style never retries;
            // later changes must go through setGaodeMapStyle or setMapStylePath.
            isStyleLoaded = true;
            if (mMapType == 1) {
                // Fragment-level static values win over WholeConfig as soon as any one of the four
                // is non-empty; the rest are passed unchanged, even if empty.
                if (!TextUtils.isEmpty(gaodeStyleDataPath) || !TextUtils.isEmpty(gaodeStyleExtraDataPath) || !TextUtils.isEmpty(gaodeStyleTexturePath) || !TextUtils.isEmpty(gaodeStyleId)) {
                    mMap.setGaodeCustomMapStylePath(gaodeStyleDataPath, gaodeStyleExtraDataPath, gaodeStyleTexturePath, gaodeStyleId);
                } else if (!TextUtils.isEmpty(WholeConfig.getGaodeStyleDataPath()) || !TextUtils.isEmpty(WholeConfig.getGaodeStyleExtraDataPath()) || !TextUtils.isEmpty(WholeConfig.getGaodeStyleTexturePath()) || !TextUtils.isEmpty(WholeConfig.getGaodeStyleId())) {
                    mMap.setGaodeCustomMapStylePath(WholeConfig.getGaodeStyleDataPath(), WholeConfig.getGaodeStyleExtraDataPath(), WholeConfig.getGaodeStyleTexturePath(), WholeConfig.getGaodeStyleId());
                }
            } else if (mMap == null) {
                addOnMapReadyListener(new CaocaoOnMapReadyListener() {
                    @Override
                    public void onMapReady(boolean ready) {
                        String mapStylePath = getMapStylePath();
                        if (ready && !TextUtils.isEmpty(mapStylePath)) {
                            mMap.setMapCustomEnable(true);
                            mMap.setCustomMapStylePath(mapStylePath);
                        }
                    }
                });
            } else {
                String mapStylePath = getMapStylePath();
                if (!TextUtils.isEmpty(mapStylePath)) {
                    mMap.setMapCustomEnable(true);
                    mMap.setCustomMapStylePath(mapStylePath);
                }
            }
        }
    }

    /**
     * WholeConfig takes priority over the path stored by setMapStylePath. Type 1 returns an empty
     * string and any unknown type returns null; callers test both with TextUtils.isEmpty.
     */
    public String getMapStylePath() {
        String mapStylePath = null;
        if (mMapType == 1) {//高德地图 没有使用该接口
            Log.e("caocao_map", "高德地图样式无法使用改api");
            return "";
        } else if (mMapType == 2) {//百度地图
            mapStylePath = WholeConfig.getBaiduStylePath();
            if (TextUtils.isEmpty(mapStylePath)) {
                mapStylePath = mBaiduStylePath;
            }
        } else if (mMapType == 3) {//谷歌
            mapStylePath = WholeConfig.getmGoogleStylePath();
            if (TextUtils.isEmpty(mapStylePath)) {
                mapStylePath = mGoogleStylePath;
            }
        }
        return mapStylePath;
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (sm != null) {
            sm.unregisterListener(sensorListener);
        }
    }


    /**
     * Disabling hides, removes and forgets the marker, while enabling only sets the flag; the
     * marker reappears on the next showMyLocationMarker call with coordinates.
     */
    public void setMyLocationEnable(Boolean enable) {
        FLAG_MY_LOCATION_ENABLE = enable;
        if (!FLAG_MY_LOCATION_ENABLE) {
            if (mLocationMarker != null) {
                mLocationMarker.setVisible(false);
                mLocationMarker.remove();
                mLocationMarker = null;
            }
        }
    }

    public void setMyLocationMarkerRes(int resId) {
        locationResId = resId;
    }

    /**
     * Only rotates a marker that already exists and is visible; it never creates one.
     */
    public void showMyLocationMarker(float rotateAngle){
        if (!FLAG_MY_LOCATION_ENABLE) {
            return;
        }
        if (mLocationMarker != null && mLocationMarker.isVisible()) {
            mLocationMarker.setRotateAngle(rotateAngle);
        }
    }

    public void showMyLocationMarker(HCJLatLng latLng, float rotateAngle) {
        showMyLocationMarker(latLng, rotateAngle, false);
    }

    public void showMyLocationMarker(HCJLatLng latLng , float rotateAngle , boolean animate){
        showMyLocationMarker( latLng , rotateAngle , animate , 0);
    }

    /**
     * A null position is ignored; the shorter overloads default to no animation and a time of 0.
     */
    public void showMyLocationMarker(HCJLatLng latLng , float rotateAngle , boolean animate , long animateTime){
        if (latLng == null) {
            return;
        }
        showMyLocationMarker(latLng.getLat() , latLng.getLng() , rotateAngle , animate , animateTime);
    }

    public int getLocationRes(){
        // 0 means no resource was set, so the WholeConfig default is used.
        return locationResId == 0 ? WholeConfig.getLocationMarkerResId() : locationResId;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mMapType == 3) {
            mMapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapType == 3) {
            mMapView.onStop();
        }
    }

    public void initMap() {
        if (uiSettings == null) {
            return;
        }
        // Fixed setup: tilt and rotation off, scrolling on, controls hidden, and zooming centred
        // on the map.
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setScaleControlsEnabled(false); //设置比例尺是否使用
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(true);
        uiSettings.setGestureScaleByMapCenter(true);
    }

    /**
     * After the map has loaded, a new listener runs at once on the caller's thread instead of
     * being queued.
     */
    public void addOnMapLoadedListener(CaocaoOnMapLoadedListener listener) {
        if (isMapLoaded) {
            listener.onMapLoaded();
        } else {
            mLoadedListenersContainer.add(listener);
        }
    }

    public boolean removeOnMapLoadedListener(CaocaoOnMapLoadedListener listener) {
        if (mLoadedListenersContainer != null) {
            return mLoadedListenersContainer.remove(listener);
        }
        return false;
    }

    public boolean removeOnMapReadyListener(CaocaoOnMapReadyListener listener) {
        if (mMapReadyListenersContainer != null) {
            return mMapReadyListenersContainer.remove(listener);
        }
        return false;
    }

    /**
     * Readiness is judged by mMap != null, so for synchronous types a listener added after
     * onCreate runs immediately with true.
     */
    public void addOnMapReadyListener(CaocaoOnMapReadyListener listener) {
        if (mMap != null) {
            listener.onMapReady(true);
        } else {
            mMapReadyListenersContainer.add(listener);
        }
    }

    /**
     * 自定义高德地图样式
     * @param style1    样式数据路径
     * @param style2    扩展数据路径
     * @param style3    纹理路径
     * @param style4    样式id
     */
    public void setGaodeMapStyle(String style1, String style2, String style3, String style4) {
        // The static fields are written even without a map, so the style is still picked up by the
        // first resume of any instance; only type 1 applies it immediately.
        HCJMapFragment.gaodeStyleDataPath = style1;
        HCJMapFragment.gaodeStyleExtraDataPath = style2;
        HCJMapFragment.gaodeStyleTexturePath = style3;
        HCJMapFragment.gaodeStyleId = style4;
        if (mMap == null) {
            return;
        }
        if (mMapType == 1) {
            if (!TextUtils.isEmpty(gaodeStyleDataPath) || !TextUtils.isEmpty(gaodeStyleExtraDataPath) || !TextUtils.isEmpty(gaodeStyleTexturePath) || !TextUtils.isEmpty(gaodeStyleId)) {
                mMap.setGaodeCustomMapStylePath(gaodeStyleDataPath, gaodeStyleExtraDataPath, gaodeStyleTexturePath, gaodeStyleId);
            }
        }
    }

    /**
     * 自定义地图样式
     */
    public void setMapStylePath(String baiduPath, String googlePath) {
        // The stored paths are used on resume only when WholeConfig has none, while this call
        // applies them immediately for types 2 and 3.
        this.mBaiduStylePath = baiduPath;
        this.mGoogleStylePath = googlePath;
        if (mMapType == 2) {//百度地图
            if (!TextUtils.isEmpty(this.mBaiduStylePath)) {
                mMap.setMapCustomEnable(true);
                mMap.setCustomMapStylePath(this.mBaiduStylePath);
            }
        } else if (mMapType == 3) {//谷歌
            if (!TextUtils.isEmpty(mGoogleStylePath) && mMap != null) {
                mMap.setMapCustomEnable(true);
                mMap.setCustomMapStylePath(mGoogleStylePath);
            }
        }
    }

    public HCJMap getMap() {
        return mMap;
    }

    public HCJMapElementDelegate getMapDelegate() {
        // Returns null until the map exists; after that the delegate is created once by the
        // subclass and reused.
        if (mMap == null) {
            return null;
        }
        if (mMapDelegate == null) {
            mMapDelegate = initRealMapDelegate(this);
        }
        return mMapDelegate == null ? null : mMapDelegate;
    }

    public HCJMapView getMapView() {
        return mMapView;
    }

    public void clear(boolean isNeedKeepMyLoction) {
        HCJLatLng current = null;
        float angle = 0;
        // Position and angle are captured before mMap.clear() removes the marker, then redrawn at
        // the end without animation; without a map, the marker reference is kept.
        if (isNeedKeepMyLoction && mLocationMarker != null) {
            current = mLocationMarker.getPosition();
            angle = mLocationMarker.getRotateAngle();
        }
        if (mMap != null) {
            mMap.clear();
            mLocationMarker = null;
        }
        if (mMapDelegate != null) {
            mMapDelegate.clearAllElement();
        }
        if (isNeedKeepMyLoction && current != null) {
            showMyLocationMarker(current.getLat(), current.getLng(), angle, false, 0L);
        }
    }

    /**
     * Converts the display rotation constant to degrees; ROTATION_270 is reported as -90, and any
     * other value as 0.
     */
    public static int getScreenRotationOnPhone(Context context) {
        int rotation = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRotation();
        switch (rotation) {
            case Surface.ROTATION_0: {
                return 0;
            }
            case Surface.ROTATION_90: {
                return 90;
            }
            case Surface.ROTATION_180: {
                return 180;
            }
            case Surface.ROTATION_270: {
                return -90;
            }
        }
        return 0;
    }


    public void startOritationSensor(boolean startFlag) {
        // The flag is kept so that onResume re-registers the listener after a pause.
        mFlagOritatinSensor = startFlag;
        if (sm == null) {
            return;
        }
        if (startFlag) {
            sm.registerListener(sensorListener, oritationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            sm.unregisterListener(sensorListener);
        }
    }

    public void setOnOritationChangeListener(OrientationChangeListener oritationChangeListener) {
        this.oritationChangeListener = oritationChangeListener;
    }


    /**
     * Plain moves run on the calling thread. Animated ones are posted to the main handler and
     * choose an overload: a positive time with a callback is timed, a callback alone uses the
     * default time, and with no callback the time is ignored (300 ms with a null callback calls
     * animateCamera(update)).
     */
    protected void updateCamera(final boolean animateUpdate, final CaocaoCameraUpdate cameraUpdate, final long animateTime, final CaocaoCameraUpdateCallback callback) {
        if (mMap != null && cameraUpdate != null) {
            if (!animateUpdate) {
                mMap.moveCamera(cameraUpdate);
            } else {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (animateTime > 0 && callback != null) {
                            mMap.animateCamera(cameraUpdate, animateTime, callback);
                        } else if (animateTime <= 0 && callback != null) {
                            mMap.animateCamera(cameraUpdate, callback);
                        } else {
                            mMap.animateCamera(cameraUpdate);
                        }
                    }
                });
            }
        }
    }

    /**
     * These final wrappers split the point into latitude and longitude for the subclass's abstract
     * overloads.
     */
    public final void moveTo(HCJLatLng target, float zoomLevel) {
        moveTo(target.getLat(), target.getLng(), zoomLevel);
    }

    public final void moveTo(HCJLatLng target) {
        moveTo(target.getLat(), target.getLng());
    }

    public final void animateTo(HCJLatLng target, float zoomLevel) {
        animateTo(target.getLat(), target.getLng(), zoomLevel);
    }

    public final void animateTo(HCJLatLng target) {
        animateTo(target.getLat(), target.getLng());
    }


    /**
     * Receives 360 minus the folded sensor angle computed in sensorListener.
     */
    public static interface OrientationChangeListener {
        public void onOrientationChange(float angle);
    }
}
